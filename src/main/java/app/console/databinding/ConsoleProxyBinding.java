// Hand-written binding for res/layout/console_proxy.xml (the data-binding build plugin that would generate it is not available).
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.console.R;

/** Views of console_proxy.xml (the proxy config's ad slots, as text). */
public class ConsoleProxyBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * The whole layout is one TextView, so the root is cast to it; the text shown is whatever a
     * caller sets, as executeBindings fills nothing.
     */
    public ConsoleProxyBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.text = (TextView) root;
        // The tag lets DataBindingUtil.getBinding return this binding for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static ConsoleProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only when attachToParent is true and parent is not null.
        View view = inflater.inflate(R.layout.console_proxy, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ConsoleProxyBinding(null, view);
    }

    /**
     * With no variables, these overrides leave the base class nothing to invalidate or rebind.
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
