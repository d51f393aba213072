// Hand-written binding for res/layout/cleanupx_item_gallery_preview.xml (the data-binding build plugin that would generate it is not available).
package app.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of one gallery page: the picture and the video mark over it. */
public class GalleryPreviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View container;

    /**
     * This constructor leaves the data-binding tag unset, so a getBinding lookup on the view finds
     * nothing from it.
     */
    public GalleryPreviewItemBinding(@NonNull View root) {
        super(null, root, 0);
        // The R class is named in full, since this file imports none.
        this.imageView = root.findViewById(android.inctsyqg.ojctsapple.R.id.preview_item_image);
        // The field holds the view with the play id, the mark laid over the picture.
        this.container = root.findViewById(android.inctsyqg.ojctsapple.R.id.preview_item_play);
    }

    @NonNull
    public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from its XML attributes without
        // attaching it; with a null parent those are dropped.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanupx_item_gallery_preview, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new GalleryPreviewItemBinding(root);
    }

    /**
     * With no tag to reuse, each call builds a new binding and runs both lookups again.
     */
    @NonNull
    public static GalleryPreviewItemBinding bind(@NonNull View view) {
        return new GalleryPreviewItemBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings does nothing here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
