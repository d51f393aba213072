// Hand-written binding for res/layout/notify_fragment_app.xml (the data-binding build plugin that would generate it is not available).
package com.scenes.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of notify_fragment_app.xml, found by id. */
public class NotifyFragmentAppBinding extends ViewDataBinding {
    @NonNull
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Looks up the title bar and list once from root; protected, so outside code goes through
     * inflate or bind.
     */
    protected NotifyFragmentAppBinding(@NonNull View root) {
        // Null binding component and zero local fields: nothing here is observed.
        super(null, root, 0);
        this.titleBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_bar);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recycler_view);
    }

    @NonNull
    public static NotifyFragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root and parent
        // only shapes its layout params.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.notify_fragment_app, parent, false);
        // Attaches by hand, only when asked and a parent exists.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NotifyFragmentAppBinding(root);
    }

    /**
     * Same as inflating with no parent: the root stays detached.
     */
    @NonNull
    public static NotifyFragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an already inflated view; each call creates another binding.
     */
    @NonNull
    public static NotifyFragmentAppBinding bind(@NonNull View view) {
        return new NotifyFragmentAppBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * No variables means no pending bindings, so this is always false.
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
