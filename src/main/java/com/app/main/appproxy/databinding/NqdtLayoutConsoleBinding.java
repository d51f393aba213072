// Hand-written binding for res/layout/nqdt_layout_console.xml (the data-binding build plugin that would generate it is not available).
package com.app.main.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.R;

/** Views of nqdt_layout_console.xml (a console page: a toggle above the rows' list). */
public class NqdtLayoutConsoleBinding extends ViewDataBinding {
    /**
     * Found by id when the binding is built; findViewById gives null when the root has no view
     * with this id.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The last super argument is the count of observed fields; zero means nothing in this binding
     * is tracked for change.
     */
    public NqdtLayoutConsoleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.checkBox = root.findViewById(R.id.nqdt_console_check_box);
        this.recyclerView = root.findViewById(R.id.nqdt_console_recycler_view);
        // Storing the binding on this tag is what lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static NqdtLayoutConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends the root its layout params; attaching is left to addView below.
        View view = inflater.inflate(R.layout.nqdt_layout_console, parent, false);
        // With a null parent, attachToParent is ignored and the root stays detached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new NqdtLayoutConsoleBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no expressions, so nothing is ever pending.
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
