// Hand-written binding for res/layout/api_activity_ad.xml (the data-binding build plugin that would generate it is not available).
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of api_activity_ad.xml, found by id. */
public class AdActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar loadingView;

    /**
     * Protected, so other code gets instances through inflate or bind; the three views are looked
     * up once here, with no binding component and zero observed fields.
     */
    protected AdActivityBinding(@NonNull View root) {
        super(null, root, 0);
        this.adContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_container);
        this.overlayView = root.findViewById(android.inctsyqg.ojctsapple.R.id.overlay_view);
        this.loadingView = root.findViewById(android.inctsyqg.ojctsapple.R.id.loading_view);
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root is added at most once, and
        // only when attachToParent is set and parent is non-null.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.api_activity_ad, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdActivityBinding(root);
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller adds it, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdActivityBinding bind(@NonNull View view) {
        // PopupBinderMapper calls this for api_activity_ad; each call returns a new binding.
        return new AdActivityBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so executePendingBindings never has work.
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
