// Hand-written binding for res/layout/pi__layout_web_embed.xml (the data-binding build plugin that would generate it is not available).
package app.core.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of pi__layout_web_embed.xml: a toolbar over the container of the embedded web page. */
public class WebEmbedBinding extends ViewDataBinding {
    /**
     * Set by findViewById in the constructor; it holds null if the bound view tree has no view
     * with this id.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * Protected, so outside callers go through inflate or bind. The null component and zero
     * observed fields fit a layout without binding expressions.
     */
    protected WebEmbedBinding(@NonNull View root) {
        super(null, root, 0);
        this.toolbar = root.findViewById(android.inctsyqg.ojctsapple.R.id.toolbar);
        this.fragmentContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.fragmentContainer);
    }

    /**
     * The inflater never attaches the root itself. A non-null parent still supplies the layout
     * params, and the root is added only when attaching is asked for and parent is non-null.
     */
    @NonNull
    public static WebEmbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.pi__layout_web_embed, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WebEmbedBinding(root);
    }

    /**
     * Looks up no binding already kept on the view, so each call makes a new object and repeats
     * the lookups.
     */
    @NonNull
    public static WebEmbedBinding bind(@NonNull View view) {
        return new WebEmbedBinding(view);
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
