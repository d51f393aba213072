// Hand-written binding for res/layout/cleanup_sort_item.xml (the data-binding build plugin that would generate it is not available).
package app.cleanup.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of one row of the sort pop-up: its title and the mark of the chosen row. */
public class CleanupSortItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView selectedIcon;

    /**
     * The null binding component and the 0 tell the base class there is nothing to observe. The
     * root is not tagged with this binding here.
     */
    public CleanupSortItemBinding(@NonNull View root) {
        super(null, root, 0);
        this.titleText = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_text);
        this.selectedIcon = root.findViewById(android.inctsyqg.ojctsapple.R.id.selected_icon);
    }

    @NonNull
    public static CleanupSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the root gets its layout params, but attached only below,
        // when attachToParent is true and parent exists; a null parent leaves the row detached.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanup_sort_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CleanupSortItemBinding(root);
    }

    @NonNull
    public static CleanupSortItemBinding bind(@NonNull View view) {
        // Returns a new binding on every call and runs both lookups again, so repeated calls on
        // the same view give different objects holding the same two views.
        return new CleanupSortItemBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There is never pending work, as nothing is bound beyond the two lookups.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is never handled.
        return false;
    }
}
