// Hand-written binding for res/layout/change_bg_error_dialog.xml (the data-binding build plugin that would generate it is not available).
package ad.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of change_bg_error_dialog.xml, found by id. */
public class ChangeBgErrorDialogBinding extends ViewDataBinding {
    /**
     * Looked up once in the constructor. The layout must hold a view with this id, because
     * findViewById gives null for an absent one.
     */
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    protected ChangeBgErrorDialogBinding(@NonNull View root) {
        // No binding component and zero local fields, so ViewDataBinding tracks no observables for
        // this binding.
        super(null, root, 0);
        this.confirmButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.confirm_button);
        this.cancelButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.cancel_button);
    }

    @NonNull
    public static ChangeBgErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. The root is
        // added by hand below, and the binding always wraps the inflated root, not the parent.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.change_bg_error_dialog, parent, false);
        // A true attachToParent with a null parent leaves the root detached instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChangeBgErrorDialogBinding(root);
    }

    @NonNull
    public static ChangeBgErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeBgErrorDialogBinding bind(@NonNull View view) {
        return new ChangeBgErrorDialogBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or observed fields, so executePendingBindings never has work to
        // do.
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
