// Hand-written binding for res/layout/ad_render_full_native.xml (the data-binding build plugin that would generate it is not available).
package ad.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of ad_render_full_native.xml, found by id. */
public class AdRenderFullNativeBinding extends ViewDataBinding {
    /**
     * Seven views of the full native ad layout, each found by id in the constructor. The tree
     * given to bind must contain all seven ids, since a missing one leaves its field null.
     */
    @NonNull
    public final TextView adAction;
    @NonNull
    public final TextView adTitle;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final FrameLayout adMediaContainer;
    @NonNull
    public final LottieAnimationView adLottie;

    protected AdRenderFullNativeBinding(@NonNull View root) {
        // No binding component and zero observed fields; this binding only looks views up.
        super(null, root, 0);
        this.adAction = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_action);
        this.adTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_title);
        this.adIcon = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_icon);
        this.adImage = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_image);
        this.adBody = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_body);
        this.adMediaContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_media_container);
        this.adLottie = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_lottie);
    }

    @NonNull
    public static AdRenderFullNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below, so the method always
        // returns a binding of the inflated root, not of the parent.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.ad_render_full_native, parent, false);
        // For example, inflate(inflater, container, true) adds the root as container's last child,
        // while inflate(inflater, null, true) returns it unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdRenderFullNativeBinding(root);
    }

    @NonNull
    public static AdRenderFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdRenderFullNativeBinding bind(@NonNull View view) {
        // Wraps an existing ad view, which must be the root of this layout or hold its ids.
        return new AdRenderFullNativeBinding(view);
    }

    /**
     * Nothing to invalidate: the fields are plain view references with no bound data.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no variables are bound.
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
