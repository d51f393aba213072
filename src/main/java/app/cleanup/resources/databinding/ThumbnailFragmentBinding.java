// Hand-written binding for res/layout/cleanup_item_media_catogry.xml (the data-binding build plugin that would generate it is not available).
package app.cleanup.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of one media category row: its name, its expand arrow and its check box. */
public class ThumbnailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View arrowView;
    @NonNull
    public final View checkView;

    /**
     * Builds the row binding with no component and no observed fields. The title, arrow and check
     * views are looked up once and held in final fields, and no tag is placed on root.
     */
    public ThumbnailFragmentBinding(@NonNull View root) {
        super(null, root, 0);
        // Each field is null if its id is absent from root, since the findViewById result goes
        // unchecked; the failure appears only when a caller touches that view.
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.arrowView = root.findViewById(android.inctsyqg.ojctsapple.R.id.arrow_view);
        this.checkView = root.findViewById(android.inctsyqg.ojctsapple.R.id.check_view);
    }

    @NonNull
    public static ThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view only for a non-null parent means
        // the caller always gets the category row, never the parent.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanup_item_media_catogry, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ThumbnailFragmentBinding(root);
    }

    @NonNull
    public static ThumbnailFragmentBinding bind(@NonNull View view) {
        // Creates a fresh binding per call, so calling bind twice on one view gives two objects
        // over the same views.
        return new ThumbnailFragmentBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
