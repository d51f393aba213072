// Hand-written binding for res/layout/magic_fragment_tab.xml (the data-binding build plugin that would generate it is not available).
package app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magic_fragment_tab.xml (one template type's staggered grid), found by id. */
public class MagicTabBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Looks up the grid once; no binding component and zero observed fields, so no data is bound.
     */
    public MagicTabBinding(@NonNull View root) {
        super(null, root, 0);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recyclerView);
    }

    @NonNull
    public static MagicTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes parent's layout params from this inflate but is attached only when asked
        // and parent is non-null; with parent null nothing is added.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magic_fragment_tab, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicTabBinding(view);
    }

    @NonNull
    public static MagicTabBinding bind(@NonNull View view) {
        // Wraps a view already inflated from magic_fragment_tab; each call makes a new binding.
        return new MagicTabBinding(view);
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
     * No observable fields exist, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
