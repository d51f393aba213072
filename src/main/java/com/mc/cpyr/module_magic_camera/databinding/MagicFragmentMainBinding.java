// Hand-written binding for res/layout/magic_fragment_main.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magic_fragment_main.xml (the magic-camera home: header with the face grid, template tabs and pages), found by id. */
public class MagicFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout tabBar;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final MagicHomeContentBinding homeContent;
    @NonNull
    public final MagicBannerBarBinding bannerBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.ImageView btnAction;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvLoading;

    /**
     * Looks up each view from root. The two included layouts get their own bindings, whose lookups
     * run only inside the included view.
     */
    public MagicFragmentMainBinding(@NonNull View root) {
        super(null, root, 0);
        this.tabBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.tabBar);
        this.llHeader = root.findViewById(android.inctsyqg.ojctsapple.R.id.llHeader);
        // If the layout has no homeContent id, findViewById gives null and the nested constructor
        // throws NullPointerException on its first lookup. The bannerBar include below has the
        // same need.
        this.homeContent = new MagicHomeContentBinding(root.findViewById(android.inctsyqg.ojctsapple.R.id.homeContent));
        this.bannerBar = new MagicBannerBarBinding(root.findViewById(android.inctsyqg.ojctsapple.R.id.bannerBar));
        // These lookups search the whole tree under root, so an id repeated inside an include
        // would match whichever view comes first in the view tree.
        this.tabLayout = root.findViewById(android.inctsyqg.ojctsapple.R.id.tabLayout);
        this.viewPager = root.findViewById(android.inctsyqg.ojctsapple.R.id.viewPager);
        this.btnAction = root.findViewById(android.inctsyqg.ojctsapple.R.id.btnAction);
        this.progressBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.progressBar);
        this.tvLoading = root.findViewById(android.inctsyqg.ojctsapple.R.id.tvLoading);
    }

    @NonNull
    public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent gives layout params without taking the view. The
        // view is added afterwards only when attachToParent is true and parent is non-null.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magic_fragment_main, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MagicFragmentMainBinding(view);
    }

    @NonNull
    public static MagicFragmentMainBinding bind(@NonNull View view) {
        // Builds over an existing view without inflating. Nothing checks that the view is this
        // layout's root.
        return new MagicFragmentMainBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or observables are bound, so nothing is ever pending and
        // executePendingBindings has no work.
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
