/*
 * Abstract base binding for a screen with a back button, tabs and a ViewPager2. It stores the
 * views that a subclass hands in and leaves the binding work to ViewDataBinding. The title
 * TextView is accepted but not kept in a field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Declares no abstract methods of its own, so a concrete subclass must supply the ViewDataBinding
 * ones.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton backButton, ConstraintLayout rootLayout, TextView title
            , TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
