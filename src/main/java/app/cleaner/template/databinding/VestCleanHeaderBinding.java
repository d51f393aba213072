// Hand-written binding for res/layout/vest_clean_header.xml (the data-binding build plugin that would generate it is not available).
package app.cleaner.template.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cleaner.template.R;

/** Views of vest_clean_header.xml (the scan header: icon, title, found size with its mark, the action button with its dot), found by id. */
public class VestCleanHeaderBinding extends ViewDataBinding {
    /**
     * Set from the root itself rather than looked up, so the layout's root view has to be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ImageView ivMark;
    @NonNull
    public final View viewLine;
    @NonNull
    public final LinearLayout layoutButton;
    @NonNull
    public final View layoutDot;
    @NonNull
    public final TextView tvAction;

    /**
     * bindingComponent is handed on to the base class; the 0 tells it this binding observes no
     * fields.
     */
    public VestCleanHeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException when root is any other kind of view.
        this.layoutContainer = (RelativeLayout) root;
        // Each child is looked up once here, and the binding keeps the same views for its whole
        // life.
        this.ivIcon = root.findViewById(R.id.vest_header_icon);
        this.tvTitle = root.findViewById(R.id.vest_header_title);
        this.tvCount = root.findViewById(R.id.vest_header_count);
        this.ivMark = root.findViewById(R.id.vest_header_mark);
        this.viewLine = root.findViewById(R.id.vest_header_line);
        this.layoutButton = root.findViewById(R.id.vest_header_button);
        this.layoutDot = root.findViewById(R.id.vest_header_dot);
        this.tvAction = root.findViewById(R.id.vest_header_action);
        // Tagging root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * The binding has no variables, so there is nothing to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds no work to run.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change is ever
        // reported.
        return false;
    }
}
