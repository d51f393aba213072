// Hand-written binding for res/layout/magic_layout_home_content.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magic_layout_home_content.xml (the toolbar and the face-effect grid of the magic-camera home), found by id. */
public class MagicHomeContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView ivToolbarStart;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivToolbarEnd;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFaces;

    /**
     * MagicFragmentMainBinding calls this with the included view as root, so all six lookups stay
     * inside that include. An id missing from the layout leaves its field null.
     */
    public MagicHomeContentBinding(@NonNull View root) {
        super(null, root, 0);
        // toolbar is looked up like the others, so ivToolbarStart, tvTitle and the rest are found
        // from root whether or not they sit inside the toolbar.
        this.toolbar = root.findViewById(android.inctsyqg.ojctsapple.R.id.toolbar);
        this.ivToolbarStart = root.findViewById(android.inctsyqg.ojctsapple.R.id.ivToolbarStart);
        this.tvTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tvTitle);
        this.ivToolbarEnd = root.findViewById(android.inctsyqg.ojctsapple.R.id.ivToolbarEnd);
        this.tvAction = root.findViewById(android.inctsyqg.ojctsapple.R.id.tvAction);
        this.rvFaces = root.findViewById(android.inctsyqg.ojctsapple.R.id.rvFaces);
    }

    @NonNull
    public static MagicHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout params. The view is added by hand
        // afterwards, and only when attachToParent is true and parent is non-null.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magic_layout_home_content, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicHomeContentBinding(view);
    }

    @NonNull
    public static MagicHomeContentBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating; it is taken as this layout's root unchecked.
        return new MagicHomeContentBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so there is never a pending binding and executePendingBindings does
        // nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
