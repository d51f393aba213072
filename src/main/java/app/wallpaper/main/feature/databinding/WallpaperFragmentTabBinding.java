// Hand-written binding for res/layout/wallpaper_fragment_tab.xml (the data-binding build plugin that would generate it is not available).
package app.wallpaper.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_fragment_tab.xml, found by id. */
public class WallpaperFragmentTabBinding extends ViewDataBinding {
    /**
     * This is the tab's only view lookup, and it stays null if the layout has no recycler_view id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected WallpaperFragmentTabBinding(@NonNull View root) {
        // The null component and zero local fields mean there are no variables to bind.
        super(null, root, 0);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recycler_view);
    }

    @NonNull
    public static WallpaperFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; false stops the inflater from adding the
        // root.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_fragment_tab, parent, false);
        // The root is added by hand, and only when a parent was given and attaching was asked for.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperFragmentTabBinding(root);
    }

    @NonNull
    public static WallpaperFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperFragmentTabBinding bind(@NonNull View view) {
        // Each call looks up recycler_view again under the given view and returns a new binding.
        return new WallpaperFragmentTabBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always false, as there is nothing bound to update.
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
