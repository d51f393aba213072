/*
 * Binds the menu layout without any data variables. A static table maps view ids to slots,
 * mapBindings fills an array from the root view, and the private constructor passes the views up
 * by slot. A dirty-flag field, guarded by synchronizing on the binding, tracks pending work.
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the flags.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import ui.clean.header.ViewIds;

public class MenuLayoutBinding extends AbstractMenuBinding {
    /**
     * Holds slots 1 to 6 only; slot 0 is absent here and is read below as the scroll view.
     */
    public static final SparseIntArray indexById;
    public long dirtyFlags;

    static {
        indexById = new SparseIntArray();
        indexById.put(ViewIds.content_layout, 1);
        indexById.put(ViewIds.menu_layout, 2);
        indexById.put(ViewIds.main_menu, 3);
        indexById.put(ViewIds.recommend, 4);
        indexById.put(ViewIds.recommend_menu, 5);
        indexById.put(ViewIds.user_day_layout, 6);
    }

    public MenuLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // The array size of 7 gives one slot for each index from 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                null, indexById
        ));
    }

    // Hands the views found by mapBindings to the base binding
    private MenuLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[0],
                (LinearLayout) bindings[6]
        );
        // Setting -1 sets every bit, but the invalidateAll call at the end of this constructor
        // narrows the flags to 1.
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the new binding dirty with a rebind requested, so executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // 重置脏变量
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 当数据变化时，确定是否刷新UI
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }
}
