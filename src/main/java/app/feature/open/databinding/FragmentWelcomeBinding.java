// Hand-written binding for res/layout/open_fragment_welcome.xml (the data-binding build plugin that would generate it is not available).
package app.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import android.inctsyqg.ojctsapple.R;
import app.dialog.welcome.WelcomeViewModel;

/** Views of open_fragment_welcome.xml (the permission consent dialog); the title and hint follow the view model. */
public class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView permissionList;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * The model whose LiveData the title and hint follow; null until setViewModel gets a non-null
     * one.
     */
    @Nullable
    private WelcomeViewModel boundViewModel;
    /**
     * Removal actions for the current LiveData observers. An empty list means nothing is observed,
     * which startObserving uses as its guard against observing twice.
     */
    private final List<Runnable> unbinders = new ArrayList<>();

    public FragmentWelcomeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.open_welcome_title);
        this.permissionList = root.findViewById(R.id.open_welcome_permission_list);
        this.messageText = root.findViewById(R.id.open_welcome_message);
        this.confirmButton = root.findViewById(R.id.open_welcome_confirm);
        this.cancelButton = root.findViewById(R.id.open_welcome_cancel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Observation follows the window: the LiveData is watched with observeForever while the
        // root is attached and released on detach, so no LifecycleOwner is needed. Re-attaching
        // starts observing again.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startObserving();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopObserving();
            }
        });
    }

    /**
     * observeForever delivers regardless of any lifecycle and hands over the current value at once
     * if one is set; the returned Runnable undoes exactly this registration.
     */
    private static <T> Runnable observe(LiveData<T> data, Observer<T> observer) {
        data.observeForever(observer);
        return () -> data.removeObserver(observer);
    }

    private void startObserving() {
        // Nothing can be observed before a view model is set, and a non-empty list means observers
        // are already registered, so a second attach or call adds no duplicates.
        if (boundViewModel == null || !unbinders.isEmpty()) {
            return;
        }
        // Values are passed to setText as they arrive; a null value leaves the text empty.
        unbinders.add(observe(boundViewModel.getTitle(), titleText::setText));
        unbinders.add(observe(boundViewModel.getHintText(), messageText::setText));
    }

    private void stopObserving() {
        // Runs every removal action, then empties the list, so startObserving can register again
        // later.
        for (Runnable unbinder : unbinders) {
            unbinder.run();
        }
        unbinders.clear();
    }

    /** Shows the view model's title and hint text as they change. */
    public void setViewModel(@Nullable WelcomeViewModel viewModel) {
        // A null view model is ignored, and the previous one stays observed.
        if (viewModel == null) {
            return;
        }
        // The old observers are removed before the swap, so the views never follow two models at
        // once.
        stopObserving();
        boundViewModel = viewModel;
        // Also runs when the root is not attached yet: the observers start right away, and a later
        // attach finds the list non-empty and adds nothing.
        startObserving();
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root its layout params; it is attached below only when asked
        // and a parent exists.
        View view = inflater.inflate(R.layout.open_fragment_welcome, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentWelcomeBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No bound expressions, so nothing is ever pending; the title and hint are updated through
        // the observers instead.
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
