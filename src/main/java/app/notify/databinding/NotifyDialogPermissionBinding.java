// Hand-written binding for res/layout/notify_dialog_permission.xml (the data-binding build plugin that would generate it is not available).
package app.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of notify_dialog_permission.xml, found by id. */
public class NotifyDialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * super gets no binding component and no observed fields (0). The root is not tagged with this
     * binding, so getBinding cannot find it and each bind() call builds a new object.
     */
    protected NotifyDialogPermissionBinding(@NonNull View root) {
        super(null, root, 0);
        this.messageText = root.findViewById(android.inctsyqg.ojctsapple.R.id.message_text);
        this.cancelButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.cancel_button);
        this.confirmButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.confirm_button);
    }

    @NonNull
    public static NotifyDialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so the returned root is the dialog
        // view itself and never the parent.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.notify_dialog_permission, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NotifyDialogPermissionBinding(root);
    }

    /**
     * For dialog content: no parent and not attached, so the caller places the returned root.
     */
    @NonNull
    public static NotifyDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyDialogPermissionBinding bind(@NonNull View view) {
        return new NotifyDialogPermissionBinding(view);
    }

    /**
     * With no variables or observed fields there is nothing to rebind; these hooks stay empty and
     * report no pending work.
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
