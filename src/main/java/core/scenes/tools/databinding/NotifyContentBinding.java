// Hand-written binding for res/layout/notify_fragment_content.xml (the data-binding build plugin that would generate it is not available).
package core.scenes.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of notify_fragment_content.xml, found by id. */
public class NotifyContentBinding extends ViewDataBinding {
    @NonNull
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar titleBar;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView cleanIcon;
    /**
     * selectAll, deleteButton, emptyView, contentView and cleanLayout are held as plain Views, so
     * callers get only View methods (visibility, click listeners) unless they cast.
     */
    @NonNull
    public final android.view.View selectAll;
    @NonNull
    public final android.view.View deleteButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.view.View cleanLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView cleanAnimation;

    /**
     * Resolves the ten views by id in declaration order, one search of the tree per field, so
     * holding the binding spares repeated lookups; super gets no binding component and zero
     * observed fields.
     */
    protected NotifyContentBinding(@NonNull View root) {
        super(null, root, 0);
        this.titleBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_bar);
        this.emptyView = root.findViewById(android.inctsyqg.ojctsapple.R.id.empty_view);
        this.contentView = root.findViewById(android.inctsyqg.ojctsapple.R.id.content_view);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recycler_view);
        this.cleanIcon = root.findViewById(android.inctsyqg.ojctsapple.R.id.clean_icon);
        this.selectAll = root.findViewById(android.inctsyqg.ojctsapple.R.id.select_all);
        this.deleteButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.delete_button);
        this.lottieView = root.findViewById(android.inctsyqg.ojctsapple.R.id.lottie_view);
        this.cleanLayout = root.findViewById(android.inctsyqg.ojctsapple.R.id.clean_layout);
        this.cleanAnimation = root.findViewById(android.inctsyqg.ojctsapple.R.id.clean_animation);
    }

    @NonNull
    public static NotifyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the inflated root itself, sized with
        // layout params taken from parent when one is given.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.notify_fragment_content, parent, false);
        // The root is added to parent by hand, and only when attachToParent is true and a parent
        // exists; otherwise it stays detached for the caller to place.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NotifyContentBinding(root);
    }

    @NonNull
    public static NotifyContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root has no container layout
        // params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyContentBinding bind(@NonNull View view) {
        // Takes a view already inflated from notify_fragment_content and only runs the id lookups.
        return new NotifyContentBinding(view);
    }

    /**
     * There are no variables to rebind, so invalidateAll and executeBindings are empty and
     * hasPendingBindings is always false.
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
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
