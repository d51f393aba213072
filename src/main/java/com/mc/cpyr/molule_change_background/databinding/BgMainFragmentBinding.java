// Hand-written binding for res/layout/change_bg_fragment_main.xml (the data-binding build plugin that would generate it is not available).
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of change_bg_fragment_main.xml (the change-background home: type tabs over their template pages, a retry view), found by id. */
public class BgMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.TextView retryView;

    /**
     * Looks up each view once in root's subtree; public, so callers may also construct it directly
     * instead of through bind.
     */
    public BgMainFragmentBinding(@NonNull View root) {
        // No binding component and no observable fields, as the layout declares no variables.
        super(null, root, 0);
        this.tabLayout = root.findViewById(android.inctsyqg.ojctsapple.R.id.tabLayout);
        this.viewPager = root.findViewById(android.inctsyqg.ojctsapple.R.id.viewPager);
        this.retryView = root.findViewById(android.inctsyqg.ojctsapple.R.id.retryView);
    }

    @NonNull
    public static BgMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back; parent only supplies its layout
        // params.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.change_bg_fragment_main, parent, false);
        // Attached by hand only when asked and a parent exists; otherwise the caller attaches the
        // root.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new BgMainFragmentBinding(view);
    }

    /**
     * Wraps an existing view without inflating; each call makes a new binding object.
     */
    @NonNull
    public static BgMainFragmentBinding bind(@NonNull View view) {
        return new BgMainFragmentBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false: there are no variables, so nothing waits for executePendingBindings.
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
