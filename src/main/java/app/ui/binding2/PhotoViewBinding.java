/*
 * Abstract base for the photo preview binding. It keeps the close and save buttons, the PhotoView
 * and the title view handed in by a subclass, along with the item that a subclass stores through
 * setItem. The bg view is accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import photo.picture.PhotoPreviewActivity;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final PhotoView photoView;

    public final ImageButton saveButton;

    public final TextView titleView;

    /**
     * Public and mutable, and read by ActionClickListener on each click. While it is null, both
     * buttons do nothing.
     */
    public PhotoPreviewActivity.ViewStateListener item;

    public PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bg, AppCompatImageButton closeButton, ImageButton saveButton
            , PhotoView photoView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.photoView = photoView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(PhotoPreviewActivity.ViewStateListener item);

}
