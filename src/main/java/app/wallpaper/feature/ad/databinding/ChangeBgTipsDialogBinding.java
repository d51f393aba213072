// Hand-written binding for res/layout/change_bg_tips_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.wallpaper.feature.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of change_bg_tips_dialog.xml, found by id. */
public class ChangeBgTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView neutralButton;

    /**
     * Each view is looked up once, here, and the field keeps it; findViewById gives null for an id
     * the layout lacks, so the layout must hold all four ids.
     */
    protected ChangeBgTipsDialogBinding(@NonNull View root) {
        // There is no binding component and there are zero observed local fields, since this
        // binding has no variables for the base class to track.
        super(null, root, 0);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.messageView = root.findViewById(android.inctsyqg.ojctsapple.R.id.message_view);
        this.positiveButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.positive_button);
        this.neutralButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.neutral_button);
    }

    @NonNull
    public static ChangeBgTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent build the root's layout params, while
        // adding the view stays under this method's control.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.change_bg_tips_dialog, parent, false);
        // A true flag with a null parent adds nothing, and the root comes back detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChangeBgTipsDialogBinding(root);
    }

    @NonNull
    public static ChangeBgTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root built without any parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeBgTipsDialogBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; each call makes a new binding with fresh lookups.
        return new ChangeBgTipsDialogBinding(view);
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
