// Hand-written binding for res/layout/es_content_ad_view.xml (the data-binding build plugin that would generate it is not available).
package app.cardscreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of es_content_ad_view.xml, found by id. */
public class CardAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final FrameLayout mediaContainer;

    /**
     * Passes no binding component and zero observed fields, since the layout binds no variables.
     * Each view is found under root by its id in the android.inctsyqg.ojctsapple R class, so root
     * must hold all seven ids; findViewById gives null for any id it lacks.
     */
    protected CardAdBinding(@NonNull View root) {
        super(null, root, 0);
        this.actionButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.action_button);
        this.iconView = root.findViewById(android.inctsyqg.ojctsapple.R.id.icon_view);
        this.subtitleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.subtitle_view);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.imageView = root.findViewById(android.inctsyqg.ojctsapple.R.id.image_view);
        this.bodyView = root.findViewById(android.inctsyqg.ojctsapple.R.id.body_view);
        this.mediaContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.media_container);
    }

    @NonNull
    public static CardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, whereas attaching would
        // return parent. Parent still supplies the layout params, and the addView below does the
        // attaching.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.es_content_ad_view, parent, false);
        // With a null parent, attachToParent has no effect.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CardAdBinding(root);
    }

    @NonNull
    public static CardAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardAdBinding bind(@NonNull View view) {
        return new CardAdBinding(view);
    }

    /**
     * There are no variables or observed fields, so these overrides do nothing. Nothing is ever
     * pending, and no field change schedules a rebind.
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
