// Hand-written binding for res/layout/kits_item_tab.xml (the data-binding build plugin that would generate it is not available).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Views of a bottom tab (kits_item_tab.xml): icon, title, badge number and badge dot. */
public class TabBaseBinding extends ViewDataBinding {
    /** The tab's whole view; selected along with the tab. */
    @NonNull
    public final View oOOOooo0_3;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView tabText;
    @NonNull
    public final View badgeView;

    public TabBaseBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields: the binding watches no observable values.
        super(bindingComponent, root, 0);
        this.oOOOooo0_3 = root;
        this.tabIcon = root.findViewById(R.id.tab_icon);
        this.badgeText = root.findViewById(R.id.badge_text);
        this.tabText = root.findViewById(R.id.tab_text);
        this.badgeView = root.findViewById(R.id.badge_view);
        // Tagging the root under the library's binding id lets the data-binding library find this
        // binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static TabBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added only when asked and a parent exists; with a null parent
        // the view comes back on its own.
        View view = inflater.inflate(R.layout.kits_item_tab, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new TabBaseBinding(null, view);
    }

    /**
     * The view should be the root of kits_item_tab; for an id it lacks, findViewById leaves that
     * field null.
     */
    @NonNull
    public static TabBaseBinding bind(@NonNull View view) {
        return new TabBaseBinding(null, view);
    }

    /**
     * The layout has no binding expressions, so there is nothing to invalidate, nothing pending
     * and no field change to act on.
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
