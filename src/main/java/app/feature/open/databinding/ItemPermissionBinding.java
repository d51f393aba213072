// Hand-written binding for res/layout/open_item_permission.xml (the data-binding build plugin that would generate it is not available).
package app.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;
import app.dialog.welcome.ConfirmOption;

/** Views of open_item_permission.xml: one permission's icon, name and description. */
public class ItemPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;

    public ItemPermissionBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local field ids: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(R.id.open_permission_icon);
        this.nameText = root.findViewById(R.id.open_permission_name);
        this.descText = root.findViewById(R.id.open_permission_desc);
        // The tag lets getBinding on the row's root return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Shows the option: its code is the icon's drawable id. */
    public void setOption(@Nullable ConfirmOption option) {
        // A null option is ignored, and the row keeps its current icon and texts.
        if (option == null) {
            return;
        }
        // A code of 0 leaves the icon untouched, so it keeps whatever image the view showed
        // before, such as one from an earlier setOption on the same row.
        if (option.getCode() != 0) {
            iconView.setImageResource(option.getCode());
        }
        // Both texts are set on every call, whatever the code.
        nameText.setText(option.getTitle());
        descText.setText(option.getMessage());
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the row is added to it below only when asked and
        // a parent exists.
        View view = inflater.inflate(R.layout.open_item_permission, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ItemPermissionBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound by expression, so nothing is ever pending.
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
