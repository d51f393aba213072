// Hand-written binding for res/layout/change_bg_fragment_gallery.xml (the data-binding build plugin that would generate it is not available).
package app.core.lib.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.lib.changebg.R;

/** Views of change_bg_fragment_gallery.xml (the change-background photo picker), found by id. */
public class ThumbnailAdapter extends ViewDataBinding {
    /**
     * Each field is set once by findViewById in the constructor and is null if the bound tree
     * lacks that id, whatever the annotation says.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View selectorView;
    @NonNull
    public final View anchorView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public, so a caller may wrap any inflated view directly. The null component and zero field
     * count fit a layout without binding expressions.
     */
    public ThumbnailAdapter(@NonNull View root) {
        super(null, root, 0);
        // The ids resolve through app.core.lib.changebg.R, so the layout must declare them under
        // these names.
        this.adContainer = root.findViewById(R.id.ad_container);
        this.backButton = root.findViewById(R.id.back_button);
        this.selectorView = root.findViewById(R.id.selector_view);
        this.anchorView = root.findViewById(R.id.anchor_view);
        this.arrowView = root.findViewById(R.id.arrow_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ThumbnailAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so parent supplies the layout params; the
        // view is added only when attachToParent is set and parent is non-null.
        View view = inflater.inflate(R.layout.change_bg_fragment_gallery, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ThumbnailAdapter(view);
    }

    /**
     * Wraps the view anew on every call, with no lookup of a binding already kept on it.
     */
    @NonNull
    public static ThumbnailAdapter bind(@NonNull View view) {
        return new ThumbnailAdapter(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so there is never pending work and executeBindings has nothing
        // to do.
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
