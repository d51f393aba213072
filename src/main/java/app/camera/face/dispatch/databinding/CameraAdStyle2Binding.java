// Hand-written binding for res/layout/camera_ad_style2.xml (the data-binding build plugin that would generate it is not available).
package app.camera.face.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of camera_ad_style2.xml, found by id. */
public class CameraAdStyle2Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView subtitleView;

    protected CameraAdStyle2Binding(@NonNull View root) {
        // No component and no observed fields, since nothing here is data-bound.
        super(null, root, 0);
        this.titleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_view);
        this.bodyView = root.findViewById(android.inctsyqg.ojctsapple.R.id.body_view);
        this.actionButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.action_button);
        this.iconView = root.findViewById(android.inctsyqg.ojctsapple.R.id.icon_view);
        this.mediaContainer = root.findViewById(android.inctsyqg.ojctsapple.R.id.media_container);
        this.subtitleView = root.findViewById(android.inctsyqg.ojctsapple.R.id.subtitle_view);
    }

    @NonNull
    public static CameraAdStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's layout params without
        // adding it; the code below adds it when asked.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.camera_ad_style2, parent, false);
        // Both a true flag and a non-null parent are needed to attach; otherwise the caller must
        // add the root.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CameraAdStyle2Binding(root);
    }

    @NonNull
    public static CameraAdStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the binding over an already inflated view; nothing is inflated and the six ids are
     * looked up in that view.
     */
    @NonNull
    public static CameraAdStyle2Binding bind(@NonNull View view) {
        return new CameraAdStyle2Binding(view);
    }

    /**
     * With no bound variables, invalidation, pending checks, execution and field changes are all
     * no-ops.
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
