// Hand-written binding for res/layout/welcome_confirm_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of welcome_confirm_dialog.xml (privacy consent dialog), found by id. */
public class WelcomeConfirmBinding extends ViewDataBinding {
    /**
     * All three are TextViews, the two buttons included; each is found once by id in the
     * constructor.
     */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    public WelcomeConfirmBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local field ids: nothing is observed, so onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        this.messageText = root.findViewById(R.id.welcome_message_text);
        this.confirmButton = root.findViewById(R.id.welcome_confirm_button);
        this.cancelButton = root.findViewById(R.id.welcome_cancel_button);
        // The tag makes this binding reachable from the root view through getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static WelcomeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // requested and a parent exists.
        View view = inflater.inflate(R.layout.welcome_confirm_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new WelcomeConfirmBinding(null, view);
    }

    @NonNull
    public static WelcomeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied, so whoever shows the
        // dialog decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeConfirmBinding bind(@NonNull View view) {
        // A fresh binding on every call; it replaces any binding already tagged on the view.
        return new WelcomeConfirmBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no bound expressions, so nothing is ever pending.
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
