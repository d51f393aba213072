// Hand-written binding for res/layout/wallpaper_dialog_lock_screen_tip.xml (the data-binding build plugin that would generate it is not available).
package app.wallpaper.ui.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_dialog_lock_screen_tip.xml, found by id. */
public class WallpaperTipBinding extends ViewDataBinding {
    /**
     * It is found by id like the three texts below; because findViewById casts to the field's
     * type, a view of another type under this id makes construction fail with a
     * ClassCastException.
     */
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView tipTitle;
    @NonNull
    public final TextView tipSubtitle;
    @NonNull
    public final TextView tipDetail;

    /**
     * Four lookups run once under root, and each field keeps its view for the binding's life.
     */
    protected WallpaperTipBinding(@NonNull View root) {
        super(null, root, 0);
        this.closeButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.close_button);
        this.tipTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tip_title);
        this.tipSubtitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tip_subtitle);
        this.tipDetail = root.findViewById(android.inctsyqg.ojctsapple.R.id.tip_detail);
    }

    @NonNull
    public static WallpaperTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent only to make layout params; attach is left false and done
        // below.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_dialog_lock_screen_tip, parent, false);
        // Both a true flag and a non-null parent are needed; otherwise the root is returned
        // unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperTipBinding(root);
    }

    @NonNull
    public static WallpaperTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperTipBinding bind(@NonNull View view) {
        // This is for a view already inflated from this layout; nothing is inflated and no earlier
        // binding is reused.
        return new WallpaperTipBinding(view);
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
