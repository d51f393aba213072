/*
 * Gives a data-binding class typed, public access to views of the menu layout. A subclass locates
 * those views and passes them to the constructor, which hands the binding component, root view and
 * observed-field count to ViewDataBinding and keeps five of the views in final fields.
 */
package app.databinding.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMenuBinding extends ViewDataBinding {

    public final LinearLayout mainMenu;
    public final TextView recommend;
    public final LinearLayout recommendMenu;
    public final NestedScrollView scrollView;
    public final LinearLayout userDayLayout;

    public AbstractMenuBinding(Object bindingComponent,
                               View view,
                               int localfieldCount,
                               FrameLayout contentLayout,
                               LinearLayout mainMenu,
                               LinearLayout menuLayout,
                               TextView recommend,
                               LinearLayout recommendMenu,
                               NestedScrollView scrollView,
                               LinearLayout userDayLayout) {
        // Java requires the base constructor to run first, so the view fields are assigned only
        // after the binding is attached to its root view.
        super(bindingComponent, view, localfieldCount);
        this.mainMenu = mainMenu;
        this.recommend = recommend;
        this.recommendMenu = recommendMenu;
        this.scrollView = scrollView;
        this.userDayLayout = userDayLayout;
    }

}
