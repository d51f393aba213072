// Hand-written binding for res/layout/layout_new_title_bar.xml (the data-binding build plugin that would generate it is not available).
package app.scenes.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of layout_new_title_bar.xml (the new tools' title bar), found by id. */
public class ThumbnailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View titleBarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View btnRight;

    /**
     * Public so the layout mapper can wrap a view directly; the four views are looked up once
     * under root, which is not tagged with this binding.
     */
    public ThumbnailFragmentBinding(@NonNull View root) {
        super(null, root, 0);
        this.titleBarLayout = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_bar_layout);
        this.ivBack = root.findViewById(android.inctsyqg.ojctsapple.R.id.iv_back);
        this.tvTitle = root.findViewById(android.inctsyqg.ojctsapple.R.id.tv_title);
        this.btnRight = root.findViewById(android.inctsyqg.ojctsapple.R.id.btn_right);
    }

    @NonNull
    public static ThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added by hand when attaching is
        // asked and a parent exists, otherwise it stays detached.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.layout_new_title_bar, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ThumbnailFragmentBinding(root);
    }

    @NonNull
    public static ThumbnailFragmentBinding bind(@NonNull View view) {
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

    /**
     * With no observed fields, no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
