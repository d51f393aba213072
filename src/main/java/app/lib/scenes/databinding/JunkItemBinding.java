// Hand-written binding for res/layout/cleanup_item_junk_detail_parent.xml (the data-binding build plugin that would generate it is not available).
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

import app.download.model.ChapterInfo;

/** Views of cleanup_item_junk_detail_parent.xml, found by id, and its bound junk group. */
public class JunkItemBinding extends ViewDataBinding {
    /**
     * Found by id once, when the binding is built. Only title is filled by the binding; icon and
     * sizeText are left to the caller.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView sizeText;

    /**
     * The group last passed to bindItem; null until then, or after bindItem(null).
     */
    @Nullable
    private ChapterInfo item;

    /**
     * Looks up the three views and tags root so ViewDataBinding.getBinding on it returns this
     * binding. Passes 0 because no fields are observed.
     */
    protected JunkItemBinding(@NonNull View root) {
        super(null, root, 0);
        this.icon = root.findViewById(android.inctsyqg.ojctsapple.R.id.icon);
        this.title = root.findViewById(android.inctsyqg.ojctsapple.R.id.title);
        this.sizeText = root.findViewById(android.inctsyqg.ojctsapple.R.id.size_text);
        root.setTag(R.id.dataBinding, this);
    }

    @NonNull
    public static JunkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanup_item_junk_detail_parent, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new JunkItemBinding(root);
    }

    /**
     * Always builds a new binding, so an item bound through an earlier binding of this view is not
     * carried over.
     */
    @NonNull
    public static JunkItemBinding bind(@NonNull View view) {
        return new JunkItemBinding(view);
    }

    /** Binds the junk group shown in the row: its name goes to the title. */
    public void bindItem(@Nullable ChapterInfo item) {
        this.item = item;
        // Runs the binding at once rather than scheduling it, so title shows the new name before
        // bindItem returns.
        invalidateAll();
    }

    @Nullable
    public ChapterInfo getItem() {
        return item;
    }

    /**
     * Applies the bindings immediately, which is why hasPendingBindings can always say false.
     */
    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item sets the title to null, clearing it.
        title.setText(item != null ? item.getName() : null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
