// Hand-written binding for res/layout/ad_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.ad.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of ad_dialog.xml, found by id. */
public class AdDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView closeButton;

    /**
     * super gets no binding component and zero observed fields, because this binding has no
     * variables. Each view is looked up once, by id, under root.
     */
    protected AdDialogBinding(@NonNull View root) {
        super(null, root, 0);
        this.progressView = root.findViewById(android.inctsyqg.ojctsapple.R.id.progress_view);
        this.adContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_container);
        this.closeButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.close_button);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so it still takes its layout params from
        // parent. It is then added only when asked and a parent exists, so a null parent never
        // reaches addView.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.ad_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdDialogBinding(root);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container's layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDialogBinding bind(@NonNull View view) {
        // The views are searched under the given view, so it should be an inflated ad_dialog root
        // or contain its ids.
        return new AdDialogBinding(view);
    }

    /**
     * With no variables, nothing can be invalidated, rebound or observed. These overrides
     * therefore do nothing and report no pending work.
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
