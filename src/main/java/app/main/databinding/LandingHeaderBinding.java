// Hand-written binding for res/layout/scenes_fragment_landing_header_network_check.xml (the data-binding build plugin that would generate it is not available).
package app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of the LAN scan header (scenes_fragment_landing_header_network_check.xml), found by id. */
public class LandingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView linkText;

    /**
     * Protected, so instances come from inflate or bind; the count and link views are found once
     * here, with no binding component and zero observed fields.
     */
    protected LandingHeaderBinding(@NonNull View root) {
        super(null, root, 0);
        this.countView = root.findViewById(android.inctsyqg.ojctsapple.R.id.count_view);
        this.linkText = root.findViewById(android.inctsyqg.ojctsapple.R.id.link_text);
    }

    @NonNull
    public static LandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so it gets parent's layout params; it is
        // added to parent only when attachToParent is set and parent is non-null.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.scenes_fragment_landing_header_network_check, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LandingHeaderBinding(root);
    }

    @NonNull
    public static LandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LandingHeaderBinding bind(@NonNull View view) {
        // Wraps an existing header view; each call creates a new binding over it.
        return new LandingHeaderBinding(view);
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
     * Nothing is observed, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
