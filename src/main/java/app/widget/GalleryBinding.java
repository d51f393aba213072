// Hand-written binding for res/layout/gallery.xml (the data-binding build plugin that would generate it is not available).
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of gallery.xml, found by id: the text view GalleryController shows its text in, the big
 * picture list (also named pager), the thumbnail strip, the empty/bin text, the album list and the buttons.
 */
public class GalleryBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * This is the big picture list; pager below is the same object, so either name reaches one
     * list.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView pager;
    @NonNull
    public final RecyclerView thumbnailView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView bucketList;
    /**
     * The buttons are typed as plain View, so any view type under these ids works, and only View
     * methods such as click listeners are reachable through the fields.
     */
    @NonNull
    public final View closeButton;
    @NonNull
    public final View guideButton;
    @NonNull
    public final View previousButton;
    @NonNull
    public final View nextButton;
    @NonNull
    public final View deleteButton;
    @NonNull
    public final View saveButton;

    /**
     * There are twelve fields but only eleven lookups, because pager is taken from recyclerView
     * rather than by an id of its own.
     */
    protected GalleryBinding(@NonNull View root) {
        super(null, root, 0);
        this.textView = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_text);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_preview_list);
        // This must come after recyclerView is assigned; read before that, the field would still
        // be null.
        this.pager = this.recyclerView;
        this.thumbnailView = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_thumbnail_list);
        this.emptyView = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_empty_text);
        this.bucketList = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_bucket_list);
        this.closeButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_close);
        this.guideButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_guide);
        this.previousButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_previous);
        this.nextButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_next);
        this.deleteButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_delete);
        this.saveButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_save);
    }

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the root is added below if attaching is asked for
        // and a parent exists.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.gallery, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new GalleryBinding(root);
    }

    /**
     * This wraps an already inflated gallery view; there is no one-argument inflate here, so
     * inflating without a parent means passing null and false.
     */
    @NonNull
    public static GalleryBinding bind(@NonNull View view) {
        // Each call makes a new binding, so calling bind twice on one view gives two objects over
        // the same views.
        return new GalleryBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always false, because there are no variables and so nothing waits to be bound.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so no change ever asks for a rebind.
        return false;
    }
}
