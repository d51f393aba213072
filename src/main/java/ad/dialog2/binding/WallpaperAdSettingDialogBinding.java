// Hand-written binding for res/layout/wallpaper_ad_setting_dialog.xml (the data-binding build plugin that would generate it is not available).
package ad.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_ad_setting_dialog.xml, found by id. */
public class WallpaperAdSettingDialogBinding extends ViewDataBinding {
    /**
     * The three views are looked up by id once, at construction, and never refreshed. Each id must
     * exist in the bound tree or its field is null.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView confirmButton;

    protected WallpaperAdSettingDialogBinding(@NonNull View root) {
        // Null component and 0 local fields: the base class observes nothing, so changes to these
        // views never trigger a rebind.
        super(null, root, 0);
        this.animationView = root.findViewById(android.inctsyqg.ojctsapple.R.id.animation_view);
        this.adContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.ad_container);
        this.confirmButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.confirm_button);
    }

    @NonNull
    public static WallpaperAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return is the inflated root. When attachToParent is true
        // and parent is non-null, the root is appended as the parent's last child.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_ad_setting_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperAdSettingDialogBinding(root);
    }

    @NonNull
    public static WallpaperAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false); the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperAdSettingDialogBinding bind(@NonNull View view) {
        return new WallpaperAdSettingDialogBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no bound variables there is nothing waiting to be executed.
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
