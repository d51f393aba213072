/*
 * Concrete binding for the loading-result dialog. A static table maps each view id to a slot
 * index, mapBindings fills a 12-slot array from the inflated tree, and the private constructor
 * casts each slot to the matching base-class parameter. There are no variables to bind, so the
 * dirty flags only record whether a rebind was requested: invalidateAll sets them, executeBindings
 * clears them and hasPendingBindings reports them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import app.photo.module.core.ViewIds;
import androidx.databinding.DataBindingComponent;
import lib.binding.res.BindingIds;

public class LoadingResultBinding extends LoadingResultBaseBinding {

    /**
     * The ids fill slots 1 to 11. Slot 0 is not in this table and is read in the constructor as
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.loadingResultToolbar, 1);
        sViewsWithIds.put(ViewIds.loadingResultBackIv, 2);
        sViewsWithIds.put(ViewIds.loadingResultTitle, 3);
        sViewsWithIds.put(ViewIds.loadingResultFirstScanIv, 4);
        sViewsWithIds.put(ViewIds.loadingResultTwoScanIv, 5);
        sViewsWithIds.put(ViewIds.loadingResultScanFaceIv, 6);
        sViewsWithIds.put(ViewIds.loadingResultScanFaceIcon, 7);
        sViewsWithIds.put(ViewIds.loadingResultScanProgressTv, 8);
        sViewsWithIds.put(ViewIds.loadingResultScanProgress, 9);
        sViewsWithIds.put(ViewIds.loadingResultScanProgressStateTv, 10);
        sViewsWithIds.put(ViewIds.loadingResultAd, 11);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public LoadingResultBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the slot count, one more than the highest index in sViewsWithIds, so any new index
        // above 11 needs this number raised.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    // Receives the views mapped by index before passing them on to the base binding.
    private LoadingResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 (the scan face icon id) becomes secondScan, slot 6 becomes scanFace, slots 4 and
        // 5 are the two RotateLoading views, and slot 11 (the ad id) becomes the FrameLayout
        // container.
        super(bindingComponent, view, 0
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.mc.cpyr.module_photo.widgets.RotateLoading) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.mc.cpyr.module_photo.widgets.RotateLoading) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view under BindingIds.dataBinding, so it can be recovered
        // from the view later.
        view.setTag(BindingIds.dataBinding, this);
        // Sets the dirty flag and requests the first executeBindings.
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
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings and invalidateAll use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
