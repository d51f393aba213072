// Hand-written binding for res/layout/photo_fragment_model_picture.xml (the data-binding build plugin that would generate it is not available).
package app.camera.face.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.face.photo.R;

/** Views of photo_fragment_model_picture.xml (the list of bundled model pictures), found by id. */
public class PhotoFragmentModelPictureBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Keeps bindingComponent for the base class, though both factories pass null. The single list
     * view is found under the id model_picture_list.
     */
    public PhotoFragmentModelPictureBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.model_picture_list);
        // Tags the root with this binding under the data-binding id, so that
        // DataBindingUtil.getBinding on the root gives this object back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attachment is handled below so the view is added
        // once at most.
        View view = inflater.inflate(R.layout.photo_fragment_model_picture, parent, false);
        // With a null parent the view is left unattached, even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new PhotoFragmentModelPictureBinding(null, view);
    }

    @NonNull
    public static PhotoFragmentModelPictureBinding bind(@NonNull View view) {
        return new PhotoFragmentModelPictureBinding(null, view);
    }

    /**
     * No variables are bound, so these overrides do nothing.
     */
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
