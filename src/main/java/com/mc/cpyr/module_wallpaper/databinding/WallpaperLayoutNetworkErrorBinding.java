// Hand-written binding for res/layout/wallpaper_layout_network_error.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_layout_network_error.xml, found by id. */
public class WallpaperLayoutNetworkErrorBinding extends ViewDataBinding {
    /**
     * The retry button, looked up once in the constructor from the root it is given.
     */
    @NonNull
    public final android.widget.Button btnClick;

    protected WallpaperLayoutNetworkErrorBinding(@NonNull View root) {
        // No data-binding component and zero observed fields, because the layout declares no
        // variables.
        super(null, root, 0);
        this.btnClick = root.findViewById(android.inctsyqg.ojctsapple.R.id.btn_click);
    }

    @NonNull
    public static WallpaperLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's own root rather than the
        // parent, so the binding is built on that root.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_layout_network_error, parent, false);
        // A null parent means no attaching, even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperLayoutNetworkErrorBinding(root);
    }

    @NonNull
    public static WallpaperLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperLayoutNetworkErrorBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must contain btn_click.
        return new WallpaperLayoutNetworkErrorBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // The layout has no bound expressions, so nothing is ever pending and field changes are
        // ignored.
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
