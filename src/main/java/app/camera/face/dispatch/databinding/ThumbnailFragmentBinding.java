// Hand-written binding for res/layout/preview_view_progress_btn.xml (the data-binding build plugin that would generate it is not available).
package app.camera.face.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of preview_view_progress_btn.xml, found by id. */
public class ThumbnailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView playImg;

    public ThumbnailFragmentBinding(@NonNull View root) {
        super(null, root, 0);
        this.progressText = root.findViewById(android.inctsyqg.ojctsapple.R.id.progressText);
        this.progressBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.progressBar);
        this.playImg = root.findViewById(android.inctsyqg.ojctsapple.R.id.playImg);
    }

    @NonNull
    public static ThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only gives layout params; the root is added
        // below when asked.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.preview_view_progress_btn, parent, false);
        // Needs both the flag and a parent to attach; otherwise the caller adds the returned root.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ThumbnailFragmentBinding(view);
    }

    @NonNull
    public static ThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view inflated elsewhere; the three ids are searched in it and nothing is inflated.
     */
    @NonNull
    public static ThumbnailFragmentBinding bind(@NonNull View view) {
        return new ThumbnailFragmentBinding(view);
    }

    /**
     * The binding holds view references only, so these overrides have no work to do.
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
