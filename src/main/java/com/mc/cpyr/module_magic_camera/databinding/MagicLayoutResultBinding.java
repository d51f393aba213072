// Hand-written binding for res/layout/magic_layout_result.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.inctsyqg.ojctsapple.R;

/** Views of magic_layout_result.xml (the magic-camera result: picture, mask, style list, save), found by id. */
public class MagicLayoutResultBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvType;
    @NonNull public final ImageView ivResult;
    @NonNull public final AppCompatButton btnAction;
    @NonNull public final Group groupMask;
    @NonNull public final RecyclerView rvStyle;
    @NonNull public final TextView btnFeedback;
    @NonNull public final AppCompatButton btnSave;
    @NonNull public final Group groupResult;
    @NonNull public final FrameLayout flAd;

    /**
     * Each lookup runs from root, which MagicFragmentResultBinding passes as its layoutContent
     * view. A missing id leaves its field null.
     */
    public MagicLayoutResultBinding(@NonNull View root) {
        super(null, root, 0);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvType = root.findViewById(R.id.tvType);
        this.ivResult = root.findViewById(R.id.ivResult);
        this.btnAction = root.findViewById(R.id.btnAction);
        // groupMask is a ConstraintLayout Group: setting its visibility changes every view it
        // references, so the mask's views are shown or hidden through this one field.
        this.groupMask = root.findViewById(R.id.groupMask);
        this.rvStyle = root.findViewById(R.id.rvStyle);
        this.btnFeedback = root.findViewById(R.id.btnFeedback);
        this.btnSave = root.findViewById(R.id.btnSave);
        // groupResult does the same for the views it references.
        this.groupResult = root.findViewById(R.id.groupResult);
        this.flAd = root.findViewById(R.id.flAd);
    }

    @NonNull
    public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent supplies layout params but does not take
        // the view. The view is added afterwards only when attachToParent is true and parent is
        // non-null.
        View view = inflater.inflate(R.layout.magic_layout_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicLayoutResultBinding(view);
    }

    @NonNull
    public static MagicLayoutResultBinding bind(@NonNull View view) {
        // Wraps a view already inflated, taking it as this layout's root without a check.
        return new MagicLayoutResultBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or observables are bound, so there is never anything pending and
        // executePendingBindings has no work.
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
