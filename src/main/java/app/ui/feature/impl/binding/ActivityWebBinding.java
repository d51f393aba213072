// Hand-written binding for res/layout/pi__activity_toolbar_web.xml (the data-binding build plugin that would generate it is not available).
package app.ui.feature.impl.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of pi__activity_toolbar_web.xml: the containers of the web page's toolbar and of the page. */
public class ActivityWebBinding extends ViewDataBinding {
    /**
     * Both containers are looked up once in the constructor from this root, and the binding keeps
     * those two views for its whole life.
     */
    @NonNull
    public final FrameLayout toolbarContainer;
    @NonNull
    public final FrameLayout webContainer;

    /**
     * The 0 passed to the base class is the number of observable fields this binding watches, so
     * no data change ever reaches it.
     */
    public ActivityWebBinding(Object component, @NonNull View root) {
        super(component, root, 0);
        this.toolbarContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.toolbarContainer);
        this.webContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.webContainer);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent. Passing parent still gives the root its layout params.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.pi__activity_toolbar_web, parent, false);
        // When attachToParent is true but parent is null, the root is returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ActivityWebBinding(null, root);
    }

    /**
     * The layout has no variables or expressions, so there is nothing to invalidate, run or report
     * as pending.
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

    /**
     * Returning false tells the base class that no watched field changed, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
