// Hand-written binding for res/layout/notify_fragment_cover.xml (the data-binding build plugin that would generate it is not available).
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of notify_fragment_cover.xml, found by id. */
public class NotifyFragmentCoverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView openButton;

    protected NotifyFragmentCoverBinding(@NonNull View root) {
        // Zero observed fields: nothing here is tracked for change.
        super(null, root, 0);
        this.openButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.open_button);
    }

    @NonNull
    public static NotifyFragmentCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; the root is added below only when attachToParent is
        // true and parent is non-null.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.notify_fragment_cover, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NotifyFragmentCoverBinding(root);
    }

    @NonNull
    public static NotifyFragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from one until a caller adds it to a view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyFragmentCoverBinding bind(@NonNull View view) {
        // Each call builds a new instance; the root's data-binding tag is not set, so
        // getBinding(view) will not return it.
        return new NotifyFragmentCoverBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so nothing is pending.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change asks for a rebind.
        return false;
    }
}
