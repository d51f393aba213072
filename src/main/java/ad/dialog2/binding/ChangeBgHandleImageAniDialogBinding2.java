// Hand-written binding for res/layout/change_bg_handle_image_ani_dialog.xml (the data-binding build plugin that would generate it is not available).
package ad.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of change_bg_handle_image_ani_dialog.xml, found by id. */
public class ChangeBgHandleImageAniDialogBinding2 extends ViewDataBinding {
    /**
     * The layout's progress bar, found once by id. A layout without progress_bar leaves this null
     * despite the annotation.
     */
    @NonNull
    public final ProgressBar progressBar;

    protected ChangeBgHandleImageAniDialogBinding2(@NonNull View root) {
        // Passing 0 local fields registers no observable, which is why onFieldChange below has
        // nothing to react to.
        super(null, root, 0);
        this.progressBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.progress_bar);
    }

    @NonNull
    public static ChangeBgHandleImageAniDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Adding it is
        // left to the check below, so callers get the root-based binding either way.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.change_bg_handle_image_ani_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChangeBgHandleImageAniDialogBinding2(root);
    }

    @NonNull
    public static ChangeBgHandleImageAniDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeBgHandleImageAniDialogBinding2 bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; nothing is inflated or attached.
        return new ChangeBgHandleImageAniDialogBinding2(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
