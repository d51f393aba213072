// Hand-written binding for res/layout/ppp_layout_console_list.xml (the data-binding build plugin that would generate it is not available).
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.R;

/** Views of ppp_layout_console_list.xml (a console page: a title and the rows' list), with its `title` variable. */
public class ConsoleListBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private String title;

    /**
     * Finds the title and the list by id under the root; the root is tagged so
     * DataBindingUtil.getBinding gives this binding back for the view.
     */
    public ConsoleListBinding2(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.console_list_title);
        this.recyclerView = root.findViewById(R.id.console_list_recycler_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Sets the page title shown above the list. */
    public void setTitle(@Nullable String title) {
        this.title = title;
        titleView.setText(title);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ConsoleListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view only when asked and a parent exists.
        View view = inflater.inflate(R.layout.ppp_layout_console_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ConsoleListBinding2(null, view);
    }

    /**
     * Wraps a view already inflated from this layout and adds it nowhere; the view must hold both
     * ids.
     */
    @NonNull
    public static ConsoleListBinding2 bind(@NonNull View view) {
        return new ConsoleListBinding2(null, view);
    }

    /**
     * No bound expressions exist, so invalidateAll has nothing to mark.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty, since setTitle writes straight to its view; executePendingBindings has nothing to
     * run.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
