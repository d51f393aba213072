// Hand-written binding for res/layout/wallpaper_fragment_main.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of wallpaper_fragment_main.xml, found by id. */
public class WallpaperMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loadingSpinner;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.LinearLayout llNetworkAbnormal;
    @NonNull
    public final WallpaperLayoutNetworkErrorBinding networkAbnormal;
    @NonNull
    public final android.widget.FrameLayout tabScrollView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Looks up every view once from root's subtree; protected, so outside callers go through
     * inflate or bind.
     */
    protected WallpaperMainBinding(@NonNull View root) {
        // No binding component and zero observable local fields, since this binding has no layout
        // variables to watch.
        super(null, root, 0);
        this.loadingSpinner = root.findViewById(android.inctsyqg.ojctsapple.R.id.loading_spinner);
        this.loadingText = root.findViewById(android.inctsyqg.ojctsapple.R.id.loading_text);
        this.llNetworkAbnormal = root.findViewById(android.inctsyqg.ojctsapple.R.id.ll_network_abnormal);
        // The included error layout is wrapped in its own binding, so its inner views are reached
        // through networkAbnormal rather than through fields here.
        this.networkAbnormal = WallpaperLayoutNetworkErrorBinding.bind(root.findViewById(android.inctsyqg.ojctsapple.R.id.network_abnormal));
        this.tabScrollView = root.findViewById(android.inctsyqg.ojctsapple.R.id.tab_scroll_view);
        this.tabLayout = root.findViewById(android.inctsyqg.ojctsapple.R.id.tab_layout);
        this.viewPager = root.findViewById(android.inctsyqg.ojctsapple.R.id.view_pager);
    }

    @NonNull
    public static WallpaperMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the returned view is the layout's root and
        // not the parent; parent is still used to build the root's layout params.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.wallpaper_fragment_main, parent, false);
        // Attaching is done by hand, and only when a parent exists; a null parent with
        // attachToParent true just returns the detached root.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WallpaperMainBinding(root);
    }

    /**
     * Shortcut with no parent, leaving the root unattached.
     */
    @NonNull
    public static WallpaperMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperMainBinding bind(@NonNull View view) {
        return new WallpaperMainBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is ever queued, so executePendingBindings has no work; invalidateAll and
     * executeBindings are empty for the same reason.
     */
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
