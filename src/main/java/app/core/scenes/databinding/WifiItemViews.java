// Hand-written binding for res/layout/scenes_item_wifi_device_detail.xml (the data-binding build plugin that would generate it is not available).
package app.core.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Views of scenes_item_wifi_device_detail.xml, found by id. */
public class WifiItemViews extends ViewDataBinding {
    @NonNull
    public final TextView valueText;

    protected WifiItemViews(@NonNull View root) {
        super(null, root, 0);
        // A layout without value_text leaves this null; the tag is set after the lookup so a
        // binding read from the root is complete.
        this.valueText = root.findViewById(android.inctsyqg.ojctsapple.R.id.value_text);
        root.setTag(R.id.dataBinding, this);
    }

    @NonNull
    public static WifiItemViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only to get its layout params; it is added by hand, and only
        // when attach is asked and a parent exists.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.scenes_item_wifi_device_detail, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WifiItemViews(root);
    }

    @NonNull
    public static WifiItemViews bind(@NonNull View view) {
        // No check of the view's tag: each call makes a new binding and re-tags the view with it.
        return new WifiItemViews(view);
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
        // Zero fields were registered in the constructor, so no field change is ever handled.
        return false;
    }
}
