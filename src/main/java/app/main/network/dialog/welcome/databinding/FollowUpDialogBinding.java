// Hand-written binding for res/layout/follow_up_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.main.network.dialog.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of follow_up_dialog.xml (asked after the permission dialog was refused), found by id. */
public class FollowUpDialogBinding extends ViewDataBinding {
    /**
     * All three fields are final and set once in the constructor from the given root.
     */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * Takes an already inflated root, so inflate below is one way in and a root inflated elsewhere
     * is another.
     */
    public FollowUpDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields watched; none are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.messageText = root.findViewById(R.id.follow_up_message);
        this.confirmButton = root.findViewById(R.id.follow_up_confirm);
        this.cancelButton = root.findViewById(R.id.follow_up_cancel);
        // Puts this binding in the root's data-binding tag, where the library's getBinding lookups
        // find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static FollowUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout params from the layout root's XML attributes
        // without adding the view; with a null parent they are dropped.
        View view = inflater.inflate(R.layout.follow_up_dialog, parent, false);
        // When attached, the view returned by inflate is still the layout's root, not parent.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FollowUpDialogBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound from data, so executePendingBindings finds no work.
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
