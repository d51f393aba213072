// Hand-written binding for res/layout/scenes_item_task.xml (the data-binding build plugin that would generate it is not available).
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Views of scenes_item_task.xml, found by id. */
public class TaskItemBinding extends ViewDataBinding {
    /**
     * Found under root by id when the binding is built. The binding sets no values on them, so
     * whoever draws the row fills title and the two icons.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView checkMark;

    /**
     * Looks up the three views, then tags root with this binding so it can be found from the view.
     * The 0 tells ViewDataBinding that no fields are observed.
     */
    protected TaskItemBinding(@NonNull View root) {
        super(null, root, 0);
        this.title = root.findViewById(android.inctsyqg.ojctsapple.R.id.title);
        this.statusIcon = root.findViewById(android.inctsyqg.ojctsapple.R.id.status_icon);
        this.checkMark = root.findViewById(android.inctsyqg.ojctsapple.R.id.check_mark);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * parent only supplies layout params. The view is added only when attachToParent is true and
     * parent is not null.
     */
    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.scenes_item_task, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TaskItemBinding(root);
    }

    /**
     * Builds a new binding on every call, replacing the tag on view.
     */
    @NonNull
    public static TaskItemBinding bind(@NonNull View view) {
        return new TaskItemBinding(view);
    }

    /**
     * No expressions are bound, so invalidating and executing do nothing and nothing is ever
     * pending.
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
