// Hand-written binding for res/layout/magic_fragment_toast_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.magic.camera.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magic_fragment_toast_dialog.xml, found by id. */
public class MagicFragmentToastDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView messageTv;

    /**
     * Passes no binding component and zero observed fields, so the no-op overrides below have
     * nothing to track; each view is looked up once here.
     */
    public MagicFragmentToastDialogBinding(@NonNull View root) {
        super(null, root, 0);
        this.lottieView = root.findViewById(android.inctsyqg.ojctsapple.R.id.lottieView);
        this.messageTv = root.findViewById(android.inctsyqg.ojctsapple.R.id.messageTv);
    }

    @NonNull
    public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root that parent's layout params without
        // attaching it; it is added only when attachToParent is set and parent is non-null.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magic_fragment_toast_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicFragmentToastDialogBinding(view);
    }

    @NonNull
    public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagicFragmentToastDialogBinding bind(@NonNull View view) {
        // Each call builds a new binding over the same views; it does not reuse an earlier one.
        return new MagicFragmentToastDialogBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings finds no work.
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
