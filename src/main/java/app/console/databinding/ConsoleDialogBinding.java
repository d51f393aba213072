// Hand-written binding for res/layout/console_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.console.R;

/** Views of console_dialog.xml: the pager the console's pages go in. */
public class ConsoleDialogBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    /**
     * The layout's root is the pager itself, so it is cast, not looked up by id; any other root
     * type fails here with a ClassCastException.
     */
    public ConsoleDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.pager = (ViewPager2) root;
        // The tag lets DataBindingUtil.getBinding find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static ConsoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the view only when asked and a parent is given; with a null
        // parent the view stays unattached.
        View view = inflater.inflate(R.layout.console_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ConsoleDialogBinding(null, view);
    }

    /**
     * No variables or observed fields exist, so these four overrides have nothing to refresh or
     * report.
     */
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
