/*
 * Binds a layout whose ConstraintLayout root holds one FrameLayout. mapBindings fills two slots,
 * with the root at 0 and the view_fragment view at 1, and the FrameLayout goes to FrameBinding,
 * which does not keep it. With no variables, the flag methods only track whether a bind is
 * pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.ui.ColorRes;

public class ViewFragmentBinding extends app.ui.binding2.FrameBinding  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * At -1 a bind counts as pending until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Uses slot 1 because slot 0 holds the root, so mapBindings is asked for 2 entries.
        sViewsWithIds.put(ColorRes.view_fragment, 1);
    }


    public ViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so later lookups from the view
        // return it.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
