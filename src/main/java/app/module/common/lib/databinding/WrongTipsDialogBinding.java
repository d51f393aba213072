// Hand-written binding for res/layout/libcommon_fragment_phrase_wrong_tips_dialog.xml (the data-binding build plugin that would generate it is not available).
package app.module.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of libcommon_fragment_phrase_wrong_tips_dialog.xml (wrong answer tips dialog), found by id. */
public class WrongTipsDialogBinding extends ViewDataBinding {
    /**
     * The four fields are final and set once in the constructor.
     */
    @NonNull
    public final TextView cancelButton;
    /**
     * Being a FrameLayout, views added to it stack over earlier ones unless those are removed
     * first.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView countdownText;

    /**
     * The 0 is the number of observable fields watched; none are, so onFieldChange has nothing to
     * report.
     */
    public WrongTipsDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.wrong_tips_cancel_button);
        this.adContainer = root.findViewById(R.id.wrong_tips_ad_container);
        this.closeButton = root.findViewById(R.id.wrong_tips_close_button);
        this.countdownText = root.findViewById(R.id.wrong_tips_countdown_text);
        // Puts this binding in the root's data-binding tag, where the library's getBinding finds
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static WrongTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout params from the root's XML attributes without
        // attaching; with a null parent they are dropped.
        View view = inflater.inflate(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new WrongTipsDialogBinding(null, view);
    }

    /**
     * No parent: the root's XML layout params are dropped and the view stays unattached.
     */
    @NonNull
    public static WrongTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a new binding on each call even when the view's tag holds one; the new constructor
     * then overwrites that tag.
     */
    @NonNull
    public static WrongTipsDialogBinding bind(@NonNull View view) {
        return new WrongTipsDialogBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound from data, so executePendingBindings finds no work.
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
