// Hand-written binding for res/layout/magic_dialog_tips.xml (the data-binding build plugin that would generate it is not available).
package app.camera.face.dispatch.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magic_dialog_tips.xml, found by id. */
public class MagicDialogTipsBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView positive;
    @NonNull
    public final TextView negative;

    protected MagicDialogTipsBinding2(@NonNull View root) {
        // Null component and zero local fields, since no observable variables are tracked.
        super(null, root, 0);
        this.title = root.findViewById(android.inctsyqg.ojctsapple.R.id.title);
        this.message = root.findViewById(android.inctsyqg.ojctsapple.R.id.message);
        this.positive = root.findViewById(android.inctsyqg.ojctsapple.R.id.positive);
        this.negative = root.findViewById(android.inctsyqg.ojctsapple.R.id.negative);
    }

    @NonNull
    public static MagicDialogTipsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params; attachment is left to the check below
        // so that the new root is added once at most.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magic_dialog_tips, parent, false);
        // Without a parent the root stays unattached, whatever attachToParent says.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new MagicDialogTipsBinding2(root);
    }

    @NonNull
    public static MagicDialogTipsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view inflated elsewhere without inflating again; the four ids are searched in that
     * view.
     */
    @NonNull
    public static MagicDialogTipsBinding2 bind(@NonNull View view) {
        return new MagicDialogTipsBinding2(view);
    }

    /**
     * These overrides do nothing, as the binding holds only view references and no bound
     * expressions.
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
