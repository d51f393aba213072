// Hand-written binding for res/layout/view_finger_up_down_component.xml (the data-binding build plugin that would generate it is not available).
package app.camera.face.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of view_finger_up_down_component.xml, found by id. */
public class FingerUpDownComponentBinding extends ViewDataBinding {

    /**
     * Public because CameraBinderMapper builds this binding directly for
     * view_finger_up_down_component when DataBindingUtil inflates or binds that layout. It holds
     * no view fields, only the root kept by the base class.
     */
    public FingerUpDownComponentBinding(@NonNull View root) {
        super(null, root, 0);
    }

    @NonNull
    public static FingerUpDownComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching is done below, once, when asked.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.view_finger_up_down_component, parent, false);
        // A null parent leaves the view detached even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FingerUpDownComponentBinding(view);
    }

    @NonNull
    public static FingerUpDownComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerUpDownComponentBinding bind(@NonNull View view) {
        return new FingerUpDownComponentBinding(view);
    }

    /**
     * No variables are bound, so there is nothing to invalidate, execute or report.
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
