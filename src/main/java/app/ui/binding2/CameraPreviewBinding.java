/*
 * Binds the camera preview layout. The public constructor asks mapBindings to collect 13 views,
 * indexed by the ids in sViewsWithIds, and passes them in fixed slots to the base binding, keeping
 * slot 0 as the root ConstraintLayout. No data variables are bound, so dirtyFlags only records
 * whether a bind is pending. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

import app.ui.ColorRes;

public class CameraPreviewBinding extends app.ui.binding2.CameraMeasureBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root, so the ids use slots 1 to 12 and the array size is 13.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor
     * calls invalidateAll. Afterwards 1 means a bind is pending and 0 means the bind has run.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ColorRes.layout_camera_preview, 1);
        sViewsWithIds.put(ColorRes.rl_title_bar, 2);
        sViewsWithIds.put(ColorRes.btn_back, 3);
        sViewsWithIds.put(ColorRes.title, 4);
        sViewsWithIds.put(ColorRes.splash_light, 5);
        sViewsWithIds.put(ColorRes.camera_switch_button, 6);
        sViewsWithIds.put(ColorRes.face_iv, 7);
        sViewsWithIds.put(ColorRes.rl_beauty_tools, 8);
        sViewsWithIds.put(ColorRes.beauty_seek, 9);
        sViewsWithIds.put(ColorRes.gallery_button, 10);
        sViewsWithIds.put(ColorRes.camera_capture_button, 11);
        sViewsWithIds.put(ColorRes.face_beauty_button, 12);
    }

    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CameraPreviewBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given to its id above. For example, beauty_seek was put at
        // slot 9, so bindings[9] is cast to SeekBar. Changing an index in the static map without
        // changing it here casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (SeekBar) bindings[9]
            , (AppCompatImageButton) bindings[3], (ImageButton) bindings[11], (ImageButton) bindings[6]
            , (ImageButton) bindings[12], (ImageView) bindings[7], (ImageButton) bindings[10]
            , (CameraMeasureFrameLayout) bindings[1], (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2], (ImageButton) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before the next line stores this binding on the root under the
        // R.id.dataBinding key, where the binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Marks the binding dirty and schedules the first executeBindings.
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
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no values to copy into the views.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
