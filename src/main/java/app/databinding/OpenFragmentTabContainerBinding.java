// Hand-written binding for res/layout/open_fragment_tab_container.xml (the data-binding build plugin that would generate it is not available).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Views of open_fragment_tab_container.xml (the tab container page: its content frame, tab bar, empty view with a message, loading and progress), found by id. */
public class OpenFragmentTabContainerBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, by id lookup in the constructor, and never changes
     * afterwards.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View tabBar;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View progressView;

    public OpenFragmentTabContainerBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local field ids means the binding observes no fields, which is why onFieldChange
        // further down always answers false.
        super(bindingComponent, root, 0);
        this.contentFrame = root.findViewById(R.id.tab_container_content_frame);
        this.tabBar = root.findViewById(R.id.tab_container_tab_bar);
        this.emptyView = root.findViewById(R.id.tab_container_empty_view);
        this.messageText = root.findViewById(R.id.tab_container_message_text);
        this.loadingView = root.findViewById(R.id.tab_container_loading_view);
        this.progressView = root.findViewById(R.id.tab_container_progress_view);
        // Tagging the root under the data-binding id lets ViewDataBinding.getBinding and
        // DataBindingUtil find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static OpenFragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built from the XML, while attaching
        // is done by hand below.
        View view = inflater.inflate(R.layout.open_fragment_tab_container, parent, false);
        // With a null parent the attach request is dropped, so the view stays detached even when
        // attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new OpenFragmentTabContainerBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or expressions are bound, so there is never pending work; executeBindings
        // and invalidateAll are empty for the same reason.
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
