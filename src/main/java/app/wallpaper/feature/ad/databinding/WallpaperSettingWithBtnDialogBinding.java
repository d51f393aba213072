// Hand-written binding for res/layout/wallpaper_setting_with_btn_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.wallpaper.feature.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_setting_with_btn_dialog.xml, found by id. */
public class WallpaperSettingWithBtnDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView positiveButton;

    /**
     * The three fields are filled by id lookups under root, run once; a missing id leaves its
     * field null.
     */
    protected WallpaperSettingWithBtnDialogBinding(@NonNull View root) {
        // The null and the 0 mean there is no binding component and no observable field to watch.
        super(null, root, 0);
        this.progressBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.progress_bar);
        this.negativeButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.negative_button);
        this.positiveButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.positive_button);
    }

    @NonNull
    public static WallpaperSettingWithBtnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens below, only when it is
        // asked for and a parent exists.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_setting_with_btn_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperSettingWithBtnDialogBinding(root);
    }

    @NonNull
    public static WallpaperSettingWithBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperSettingWithBtnDialogBinding bind(@NonNull View view) {
        // Nothing is inflated here, so the view must already be this layout's root for the lookups
        // to find the three ids.
        return new WallpaperSettingWithBtnDialogBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since executeBindings has no work and no field ever changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
