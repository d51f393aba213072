// Hand-written binding for res/layout/wallpaper_fragment_detail.xml (the data-binding build plugin that would generate it is not available).
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_fragment_detail.xml, found by id. */
public class WallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final ext.widget.ActionButton playView;

    /**
     * The constructor is protected, so instances come from inflate or bind. A null component and 0
     * watched fields mean no observable data is tracked.
     */
    protected WallpaperDetailBinding(@NonNull View root) {
        super(null, root, 0);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recycler_view);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.playView = root.findViewById(android.inctsyqg.ojctsapple.R.id.play_view);
    }

    @NonNull
    public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so inflate returns the layout root and not parent. It
        // is then added by hand when asked.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_fragment_detail, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperDetailBinding(root);
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be this layout's root or an ancestor holding these ids, because findViewById
     * searches only view and its descendants.
     */
    @NonNull
    public static WallpaperDetailBinding bind(@NonNull View view) {
        return new WallpaperDetailBinding(view);
    }

    /**
     * The layout declares no variables, so this override and the ones below do nothing and report
     * nothing pending.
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

    /**
     * Returning false means no watched field changed, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
