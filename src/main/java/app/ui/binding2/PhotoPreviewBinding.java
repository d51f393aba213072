/*
 * Binds the photo preview screen and wires its close and save buttons to two ActionClickListener
 * instances. Each listener has this binding as its target, with action code 1 or 2. mapBindings
 * fills six slots. The buttons at slots 1 and 2 have no entry in sViewsWithIds, and the
 * constructor clears their tags as it does the root's. In dirtyFlags, bit 0x1 marks a new item and
 * bit 0x2 a full invalidation, and executeBindings attaches the listeners only when bit 0x2 is
 * set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import photo.picture.PhotoPreviewActivity;

import com.github.chrisbanes.photoview.PhotoView;

import app.ui.ColorRes;

public class PhotoPreviewBinding extends app.ui.binding2.PhotoViewBinding
    implements app.ui.click.ActionClickListener.ClickTarget {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Built once with action code 1, which ActionClickListener handles by finishing the activity.
     */
    public final View.OnClickListener backClickListener;

    /**
     * Built once with action code 2, which ActionClickListener handles by routing to another
     * screen before finishing.
     */
    public final View.OnClickListener saveClickListener;

    /**
     * At -1 both the item bit and the full-invalidation bit are set.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ColorRes.title, 3);
        sViewsWithIds.put(ColorRes.image_show, 4);
        sViewsWithIds.put(ColorRes.bg2, 5);
    }

    public PhotoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PhotoPreviewBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is bg, slot 4 the PhotoView and slot 3 the title, matching sViewsWithIds. Slots 1
        // and 2 are the close and save buttons.
        super(bindingComponent, root, 0, (View) bindings[5]
            , (AppCompatImageButton) bindings[1], (ImageButton) bindings[2], (PhotoView) bindings[4]
            , (TextView) bindings[3]);
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // listeners
        this.backClickListener =
            new app.ui.click.ActionClickListener(this, 1);
        this.saveClickListener =
            new app.ui.click.ActionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and drops any pending 0x1 from setItem, but executeBindings does not
            // read 0x1, so nothing is lost.
            dirtyFlags = 2;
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
        return false;
    }

    @Override
    public void setItem(PhotoPreviewActivity.ViewStateListener Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. ActionClickListener reads item directly at click
            // time, so the new value takes effect without a bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this bind
        // stays recorded for the next pass.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listeners. For example, flags of 0x1 from setItem
        // alone skip this block, while the constructor's 0x2 enters it.
        if ((_dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.backClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }


}
