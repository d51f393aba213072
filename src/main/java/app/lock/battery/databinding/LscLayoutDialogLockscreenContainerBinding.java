// Hand-written binding for res/layout/lsc_layout_dialog_lockscreen_container.xml (the data-binding build plugin that would generate it is not available).
package app.lock.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of lsc_layout_dialog_lockscreen_container.xml, found by id. */
public class LscLayoutDialogLockscreenContainerBinding extends ViewDataBinding {
    /**
     * The four views are looked up once, by id, in the constructor and are not looked up again.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View contentView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView closeButton;

    /**
     * Looks up the container, content, action and close views. Root is not tagged with this
     * binding, so ViewDataBinding.getBinding on the root does not return it, and bind cannot reuse
     * it.
     */
    protected LscLayoutDialogLockscreenContainerBinding(@NonNull View root) {
        super(null, root, 0);
        this.container = root.findViewById(android.inctsyqg.ojctsapple.R.id.container);
        this.contentView = root.findViewById(android.inctsyqg.ojctsapple.R.id.content_view);
        this.actionButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.action_button);
        this.closeButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.close_button);
    }

    /**
     * Inflates with parent for layout params only and attaches the view afterwards, only when
     * attachToParent is true and parent is not null. A null parent with attachToParent true gives
     * a detached view.
     */
    @NonNull
    public static LscLayoutDialogLockscreenContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.lsc_layout_dialog_lockscreen_container, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LscLayoutDialogLockscreenContainerBinding(root);
    }

    /**
     * With no parent, the root's layout_ attributes give no LayoutParams until the view is added
     * to a container.
     */
    @NonNull
    public static LscLayoutDialogLockscreenContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a new binding over the given view on each call.
     */
    @NonNull
    public static LscLayoutDialogLockscreenContainerBinding bind(@NonNull View view) {
        return new LscLayoutDialogLockscreenContainerBinding(view);
    }

    /**
     * Nothing is bound by expression, so these do nothing and never report pending bindings.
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
