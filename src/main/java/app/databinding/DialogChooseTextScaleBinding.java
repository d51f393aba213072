// Hand-written binding for res/layout/dialog_choose_text_scale.xml (the data-binding build plugin that would generate it is not available).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of dialog_choose_text_scale.xml (text size dialog: three level labels, a seek bar, a confirm button), found by id. */
public class DialogChooseTextScaleBinding extends ViewDataBinding {
    /**
     * The three level labels, the seek bar and the confirm button are each found once by id in the
     * constructor; an id missing from the layout leaves its field null.
     */
    @NonNull
    public final TextView option0;
    @NonNull
    public final TextView option1;
    @NonNull
    public final TextView option2;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView confirmButton;

    /**
     * The binding component goes to the base with zero observed fields; the root's data-binding
     * tag is set after all lookups, pointing to this binding.
     */
    public DialogChooseTextScaleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.option0 = root.findViewById(R.id.text_scale_option0);
        this.option1 = root.findViewById(R.id.text_scale_option1);
        this.option2 = root.findViewById(R.id.text_scale_option2);
        this.seekBar = root.findViewById(R.id.text_scale_seek_bar);
        this.confirmButton = root.findViewById(R.id.text_scale_confirm_button);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static DialogChooseTextScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so the root's layout params come from it, but attached by hand,
        // and only when a parent is given and attach is asked.
        View view = inflater.inflate(R.layout.dialog_choose_text_scale, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new DialogChooseTextScaleBinding(null, view);
    }

    @NonNull
    public static DialogChooseTextScaleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied; the caller must attach
        // the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseTextScaleBinding bind(@NonNull View view) {
        // Makes a new binding on every call, replacing any binding already tagged on the view.
        return new DialogChooseTextScaleBinding(null, view);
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
