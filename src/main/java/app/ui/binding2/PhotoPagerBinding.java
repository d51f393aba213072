/*
 * Concrete binding for a page with a back button, a text view, a TabLayout and a ViewPager2.
 * mapBindings fills 5 slots using the id table at the end of the class, and the private
 * constructor passes them to TabPagerBinding. It has the same dirty-flag cycle as
 * LoadingResultBinding: construction calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings clears it without binding any values.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import app.photo.module.core.ViewIds;
import androidx.databinding.DataBindingComponent;
import lib.binding.res.BindingIds;

public class PhotoPagerBinding extends TabPagerBinding {

    public PhotoPagerBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root ConstraintLayout in slot 0 and the four ids from sViewsWithIds in
        // slots 1 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped by index before passing them on to the base binding.
    private PhotoPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        backButton.setTag(null);
        // Stores the binding on the root view under BindingIds.dataBinding, so it can be recovered
        // from the view later.
        view.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * It is declared after the methods, but static initializers run when the class is initialized,
     * so the table is filled before any constructor calls mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.btn_back, 1);
        sViewsWithIds.put(ViewIds.photo_text, 2);
        sViewsWithIds.put(ViewIds.tabs, 3);
        sViewsWithIds.put(ViewIds.view_pager, 4);
    }
    /**
     * Instance initializers run right after the super call, so -1 is set before the constructor's
     * invalidateAll changes it to 1, even though the field appears at the end of the class.
     */
    public long mDirtyFlags = -1L;
}
