// Hand-written binding for res/layout/change_bg_fragment_thumbnail.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of change_bg_fragment_thumbnail.xml (a title over a row of template thumbnails), found by id. */
public class ThumbnailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Finds both views once in root's subtree and keeps those references for the binding's life.
     */
    public ThumbnailFragmentBinding(@NonNull View root) {
        // Passes no binding component and a local field count of zero, since nothing is observed.
        super(null, root, 0);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.titleView);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recyclerView);
    }

    @NonNull
    public static ThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's root, not the parent.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.change_bg_fragment_thumbnail, parent, false);
        // Manual attach happens only when attachToParent is true and a parent is given.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ThumbnailFragmentBinding(view);
    }

    /**
     * Builds a fresh binding over an already inflated view on every call.
     */
    @NonNull
    public static ThumbnailFragmentBinding bind(@NonNull View view) {
        return new ThumbnailFragmentBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Reports no pending work; invalidateAll and executeBindings do nothing because there are no
     * variables.
     */
    @Override
    public boolean hasPendingBindings() {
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
