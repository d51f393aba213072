// Hand-written binding for res/layout/scenes_item_host_delay.xml (the data-binding build plugin that would generate it is not available).
package app.core.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Views of scenes_item_host_delay.xml, found by id. */
public class DelayItemViews extends ViewDataBinding {
    /**
     * Each field is looked up once in the constructor by id under the root; a layout without that
     * id leaves the field null.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView delayText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;

    /**
     * Passes no binding component and zero observed fields to the base, so the base tracks nothing
     * and the empty overrides below are all it runs; the tag is set only after every view is
     * found, so a binding read back from the root is complete.
     */
    protected DelayItemViews(@NonNull View root) {
        super(null, root, 0);
        this.iconView = root.findViewById(android.inctsyqg.ojctsapple.R.id.icon_view);
        this.nameText = root.findViewById(android.inctsyqg.ojctsapple.R.id.name_text);
        this.delayText = root.findViewById(android.inctsyqg.ojctsapple.R.id.delay_text);
        this.progressBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.progress_bar);
        this.statusText = root.findViewById(android.inctsyqg.ojctsapple.R.id.status_text);
        root.setTag(R.id.dataBinding, this);
    }

    @NonNull
    public static DelayItemViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the root gets layout params built from it, and
        // adding it stays with this method; a null parent with attach true adds nothing.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.scenes_item_host_delay, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DelayItemViews(root);
    }

    @NonNull
    public static DelayItemViews bind(@NonNull View view) {
        // Always builds a new binding, which replaces any binding already kept on the view's tag.
        return new DelayItemViews(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since there are no expressions or observed fields.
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
