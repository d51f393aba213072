// Hand-written binding for res/layout/magic_new_user_guide_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.camera.main.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of magic_new_user_guide_dialog.xml (a recommended face effect: picture, title, text, try and close), found by id. */
public class GuideDialogBinding extends ViewDataBinding {
    @NonNull public final ImageView btnUserGuideDialogHide;
    @NonNull public final ImageView nivUserGuideDialogType;
    @NonNull public final TextView txdUserGuideDialogTitle;
    @NonNull public final TextView txdUserGuideDialogDesc;
    @NonNull public final TextView btnUserGuideDialogUse;

    public GuideDialogBinding(@NonNull View root) {
        // No component and no observed fields, since ExitDialog sets these views by hand rather
        // than through bound expressions.
        super(null, root, 0);
        this.btnUserGuideDialogHide = root.findViewById(R.id.btnUserGuideDialogHide);
        this.nivUserGuideDialogType = root.findViewById(R.id.nivUserGuideDialogType);
        this.txdUserGuideDialogTitle = root.findViewById(R.id.txdUserGuideDialogTitle);
        this.txdUserGuideDialogDesc = root.findViewById(R.id.txdUserGuideDialogDesc);
        this.btnUserGuideDialogUse = root.findViewById(R.id.btnUserGuideDialogUse);
    }

    @NonNull
    public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the view is attached below at most once.
        View view = inflater.inflate(R.layout.magic_new_user_guide_dialog, parent, false);
        // A null parent leaves the view detached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new GuideDialogBinding(view);
    }

    @NonNull
    public static GuideDialogBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the five ids are looked up in it.
        return new GuideDialogBinding(view);
    }

    /**
     * There are no bound variables, so these overrides do nothing; ExitDialog fills the views
     * itself in onActivityCreated.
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
