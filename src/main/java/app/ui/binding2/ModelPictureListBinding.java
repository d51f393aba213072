/*
 * Binds a layout whose FrameLayout root holds one RecyclerView. mapBindings fills a two-slot
 * array, with the root at slot 0 and the model_picture_list view at slot 1, and the RecyclerView
 * is handed to ModelListBaseBinding. The binding has no variables, so its dirty-flag methods only
 * track whether a bind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ColorRes;

public class ModelPictureListBinding extends app.ui.binding2.ModelListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * At -1 a bind counts as pending until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public final FrameLayout container;

    static {
        sViewsWithIds = new SparseIntArray();
        // Uses slot 1 because slot 0 is the root, which is why the size passed to mapBindings is
        // 2.
        sViewsWithIds.put(ColorRes.model_picture_list, 1);
    }

    public ModelPictureListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ModelPictureListBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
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
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
