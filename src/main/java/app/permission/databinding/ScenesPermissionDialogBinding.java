// Hand-written binding for res/layout/scenes_permission_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of scenes_permission_dialog.xml, found by id. */
public class ScenesPermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;

    /**
     * Finds the title, message and both buttons under root. Nothing is stored in the view's tag,
     * so a later getBinding on this root gives null.
     */
    protected ScenesPermissionDialogBinding(@NonNull View root) {
        super(null, root, 0);
        this.tvTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_title);
        this.tvMessage = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_message);
        this.btnCancel = root.findViewById(android.inctsyqg.ojctsapple.R.id.btn_cancel);
        this.btnConfirm = root.findViewById(android.inctsyqg.ojctsapple.R.id.btn_confirm);
    }

    @NonNull
    public static ScenesPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, then added to the parent here only when asked and a parent
        // exists; asking with a null parent returns an unattached root.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.scenes_permission_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ScenesPermissionDialogBinding(root);
    }

    /**
     * The no-parent form a dialog uses before setting the root as its content.
     */
    @NonNull
    public static ScenesPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScenesPermissionDialogBinding bind(@NonNull View view) {
        // A new binding on every call, even for a view bound before.
        return new ScenesPermissionDialogBinding(view);
    }

    /**
     * The layout declares no bound expressions, so invalidation and execution have no work and
     * nothing is ever pending.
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
