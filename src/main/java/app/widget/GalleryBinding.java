// Hand-written binding for res/layout/gallery.xml (the data-binding build plugin that would generate it is not available).
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of gallery.xml, found by id: the text view GalleryController shows its text in. */
public class GalleryBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected GalleryBinding(@NonNull View root) {
        super(null, root, 0);
        this.textView = root.findViewById(android.inctsyqg.ojctsapple.R.id.gallery_text);
    }

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new GalleryBinding(inflater.inflate(android.inctsyqg.ojctsapple.R.layout.gallery, parent, attachToParent));
    }

    @NonNull
    public static GalleryBinding bind(@NonNull View view) {
        return new GalleryBinding(view);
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
