// Hand-written binding for res/layout/cleanup_item_junk_classify.xml (the data-binding build plugin that would generate it is not available).
package app.cleanup.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of one junk kind row: its check box, its name and its size. */
public class CleanupJunkItemBinding extends ViewDataBinding {
    @NonNull
    public final View checkView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sizeView;

    /**
     * Passes no component and zero observed fields to ViewDataBinding, then finds the three views
     * once and keeps them in final fields; this constructor sets no data-binding tag on root.
     */
    public CleanupJunkItemBinding(@NonNull View root) {
        super(null, root, 0);
        // findViewById returns null for an id absent from root and nothing checks it here, so a
        // wrong layout surfaces as a NullPointerException where the field is first used.
        this.checkView = root.findViewById(android.inctsyqg.ojctsapple.R.id.check_view);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.sizeView = root.findViewById(android.inctsyqg.ojctsapple.R.id.size_view);
    }

    @NonNull
    public static CleanupJunkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added only when attachToParent is true and parent is non-null;
        // either way the returned root is the row view.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanup_item_junk_classify, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CleanupJunkItemBinding(root);
    }

    @NonNull
    public static CleanupJunkItemBinding bind(@NonNull View view) {
        // Always returns a new binding and repeats the three lookups on each call.
        return new CleanupJunkItemBinding(view);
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
