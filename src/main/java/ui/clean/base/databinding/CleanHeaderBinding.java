// Hand-written binding for res/layout/clean_header_base.xml (the data-binding build plugin that would generate it is not available).
package ui.clean.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Views of clean_header_base.xml (the cleaner home header's page: the frame its header view goes in), found by id. */
public class CleanHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout header;

    public CleanHeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.header = (FrameLayout) root;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static CleanHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.clean_header_base, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new CleanHeaderBinding(null, view);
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
