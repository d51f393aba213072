// Hand-written binding for res/layout/ec__layout_empty_screen.xml (the data-binding build plugin that would generate it is not available).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import android.inctsyqg.ojctsapple.R;

/** Views of ec__layout_empty_screen.xml (the charging card screen), found by id. */
public class ProgressBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor from the es_ ids and never reassigned.
     */
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final FrameLayout adContainer;

    public ProgressBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No observable fields are registered, matching the onFieldChange override that always
        // returns false.
        super(bindingComponent, root, 0);
        this.settingsButton = root.findViewById(R.id.es_settings_button);
        this.progressAnimation = root.findViewById(R.id.es_progress_animation);
        this.progressText = root.findViewById(R.id.es_progress_text);
        this.adContainer = root.findViewById(R.id.es_ad_container);
        // The tag under the data-binding id lets getBinding on the root return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent, when given, only supplies layout params for the
        // root.
        View view = inflater.inflate(R.layout.ec__layout_empty_screen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ProgressBinding(null, view);
    }

    /**
     * With no parent, LayoutInflater does not apply the root's layout_ attributes from the XML, so
     * the caller sizes the view when it adds it somewhere.
     */
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        // Always builds a new binding and re-tags the view, even if a binding is already tagged on
        // it, so the newest binding is the one getBinding returns.
        return new ProgressBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound by expression, so there is never pending work.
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
