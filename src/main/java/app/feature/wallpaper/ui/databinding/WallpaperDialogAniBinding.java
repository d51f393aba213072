// Hand-written binding for res/layout/wallpaper_dialog_ani.xml (the data-binding build plugin that would generate it is not available).
package app.feature.wallpaper.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Views of wallpaper_dialog_ani.xml, found by id. */
public class WallpaperDialogAniBinding extends ViewDataBinding {
    /**
     * Found once in the constructor, and every factory below ends in that constructor.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    protected WallpaperDialogAniBinding(@NonNull View root) {
        // No binding component and no observed fields, so the overrides below have nothing to
        // track.
        super(null, root, 0);
        this.lottieView = root.findViewById(android.inctsyqg.ojctsapple.R.id.lottie_view);
    }

    @NonNull
    public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params for the root's XML layout
        // attributes. Attaching is done below, so a null parent is skipped.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_dialog_ani, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperDialogAniBinding(root);
    }

    @NonNull
    public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperDialogAniBinding bind(@NonNull View view) {
        // Builds a new binding on each call; an earlier binding of the same view is not reused.
        return new WallpaperDialogAniBinding(view);
    }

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
