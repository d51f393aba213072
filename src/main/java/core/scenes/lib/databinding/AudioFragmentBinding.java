// Hand-written binding for res/layout/audio_fragment.xml (the data-binding build plugin that would generate it is not available).
package core.scenes.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

/** Views of audio_fragment.xml (the speaker volume tool), found by id. */
public class AudioFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NewTitleBar titleBar;
    @NonNull
    public final LottieAnimationView lottieProgress;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView actionButton;

    /**
     * Looks up each of the five views by id once, so callers read plain fields without searching
     * the tree again; super gets no binding component and zero observed fields.
     */
    protected AudioFragmentBinding(@NonNull View root) {
        super(null, root, 0);
        this.titleBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.title_bar);
        this.lottieProgress = root.findViewById(android.inctsyqg.ojctsapple.R.id.lottie_progress);
        this.percentText = root.findViewById(android.inctsyqg.ojctsapple.R.id.percent_text);
        this.recyclerView = root.findViewById(android.inctsyqg.ojctsapple.R.id.recycler_view);
        this.actionButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.action_button);
    }

    @NonNull
    public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the call returns the layout's own root rather than
        // parent, while parent still supplies the root's layout params.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.audio_fragment, parent, false);
        // Attaching happens by hand and only when a parent exists; with a null parent the flag is
        // ignored and the view stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AudioFragmentBinding(root);
    }

    @NonNull
    public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioFragmentBinding bind(@NonNull View view) {
        return new AudioFragmentBinding(view);
    }

    /**
     * The binding has no variables or observed fields, so invalidateAll and executeBindings have
     * nothing to do and nothing is ever pending.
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
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }
}
