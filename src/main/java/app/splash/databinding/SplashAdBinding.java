// Hand-written binding for res/layout/splash_ad.xml (the data-binding build plugin that would generate it is not available).
package app.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of splash_ad.xml: the splash background, the ad's container and the app mark shown under the ad. */
public class SplashAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout splashBackground;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView splashImage;

    /**
     * Looks up the three views by id under root and tags root with the data-binding id, so
     * DataBindingUtil.getBinding(root) can find this binding later; the 0 passed up means no
     * observed local fields, which is why onFieldChange never reports a change.
     */
    public SplashAdBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.splashBackground = root.findViewById(R.id.splash_background);
        this.adContainer = root.findViewById(R.id.splash_ad_container);
        this.splashImage = root.findViewById(R.id.splash_image);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, though the parent still supplies layout params; the view is
        // added by hand only when attachToParent is true and a parent exists, so a null parent
        // with true just returns a detached binding.
        View view = inflater.inflate(R.layout.splash_ad, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new SplashAdBinding(null, view);
    }

    /**
     * The layout has no bound variables, so there is nothing to invalidate, nothing ever pending
     * and nothing to execute.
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
