// Hand-written binding for res/layout/magic_layout_banner_bar.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magic_layout_banner_bar.xml (the banner entry under the face grid), found by id. */
public class MagicBannerBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBannerEntry;

    /**
     * Finds ivBannerEntry under root; findViewById gives null when the layout has no view with
     * that id, so the field relies on the layout keeping it. The null component and zero local
     * field ids mean that nothing is observed.
     */
    public MagicBannerBarBinding(@NonNull View root) {
        super(null, root, 0);
        this.ivBannerEntry = root.findViewById(android.inctsyqg.ojctsapple.R.id.ivBannerEntry);
    }

    @NonNull
    public static MagicBannerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params, then adds
        // the view by hand. With a null parent nothing is added, even when attachToParent is true.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magic_layout_banner_bar, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicBannerBarBinding(view);
    }

    @NonNull
    public static MagicBannerBarBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, exactly as the constructor does.
        return new MagicBannerBarBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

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
