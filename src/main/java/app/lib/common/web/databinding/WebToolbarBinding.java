// Hand-written binding for res/layout/pi__layout_web_toolbar.xml (the data-binding build plugin that would generate it is not available).
package app.lib.common.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of pi__layout_web_toolbar.xml: the web page's toolbar. */
public class WebToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Root is not tagged with this binding, so a lookup of the binding by its view does not find
     * it. The constructor is protected, so callers go through inflate or bind.
     */
    protected WebToolbarBinding(@NonNull View root) {
        super(null, root, 0);
        this.toolbar = root.findViewById(android.inctsyqg.ojctsapple.R.id.toolbar);
    }

    /**
     * Inflates against parent for layout params only. It adds the view itself when attachToParent
     * is true and parent is not null.
     */
    @NonNull
    public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.pi__layout_web_toolbar, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WebToolbarBinding(root);
    }

    /**
     * Each call wraps view in a new binding and looks the toolbar up again.
     */
    @NonNull
    public static WebToolbarBinding bind(@NonNull View view) {
        return new WebToolbarBinding(view);
    }

    /**
     * No bound expressions, so there is nothing to invalidate, execute or observe.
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
