// Hand-written binding for res/layout/camera_home_ad_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.camera.face.dispatch.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of camera_home_ad_dialog.xml, found by id. */
public class CameraHomeAdDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout llAd;
    @NonNull
    public final ImageView ivClose;

    protected CameraHomeAdDialogBinding2(@NonNull View root) {
        // No binding component and zero observed fields are passed, because this binding tracks no
        // variables.
        super(null, root, 0);
        this.llAd = root.findViewById(android.inctsyqg.ojctsapple.R.id.ll_ad);
        this.ivClose = root.findViewById(android.inctsyqg.ojctsapple.R.id.iv_close);
    }

    @NonNull
    public static CameraHomeAdDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the parent only supplies layout params; the
        // root is added by hand just below when asked.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.camera_home_ad_dialog, parent, false);
        // A null parent leaves the root detached even when attachToParent is true, and the binding
        // is still returned.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CameraHomeAdDialogBinding2(root);
    }

    @NonNull
    public static CameraHomeAdDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraHomeAdDialogBinding2 bind(@NonNull View view) {
        return new CameraHomeAdDialogBinding2(view);
    }

    /**
     * Nothing is bound to variables, so there is nothing to invalidate, execute or report as
     * pending.
     */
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
