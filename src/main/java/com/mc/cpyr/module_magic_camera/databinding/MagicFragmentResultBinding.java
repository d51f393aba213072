// Hand-written binding for res/layout/magic_fragment_result.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of magic_fragment_result.xml: the included result content ({@link MagicLayoutResultBinding}). */
public class MagicFragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final MagicLayoutResultBinding layoutContent;

    public MagicFragmentResultBinding(@NonNull View root) {
        super(null, root, 0);
        // layoutContent must be the root of the included result layout. Its binding searches only
        // inside that view, so the result views are reached through layoutContent. A missing id
        // makes the nested lookups throw NullPointerException.
        this.layoutContent = MagicLayoutResultBinding.bind(root.findViewById(R.id.layoutContent));
    }

    @NonNull
    public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent's layout params apply. The view joins the
        // parent only when attachToParent is true and parent is non-null.
        View view = inflater.inflate(R.layout.magic_fragment_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicFragmentResultBinding(view);
    }

    @NonNull
    public static MagicFragmentResultBinding bind(@NonNull View view) {
        // Same as the constructor: the given view is taken as this layout's root.
        return new MagicFragmentResultBinding(view);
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

    /**
     * Returns false: with no observed fields, no change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
