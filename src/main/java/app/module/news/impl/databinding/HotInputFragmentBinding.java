/*
 * Keeps the hot news list's refresh layout, its RecyclerView and the empty view as fields found
 * once by id. The empty view sits in a nested EmptyState holder built from the same root, so
 * callers reach it as emptyState.emptyView. inflate always makes a new binding, while bind returns
 * the one the constructor stored in the view's tag when there is one. The data-binding hooks do
 * nothing.
 */
package app.module.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.news.impl.R;

/**
 * Hand-written binding of news_fragment_hot_input (the data-binding plugin is not to be had): the hot
 * news list in its refresh/load-more layout, and the empty state shown when nothing could be loaded.
 */
public class HotInputFragmentBinding extends ViewDataBinding {

    /** The empty state. */
    public static final class EmptyState {
        public final View emptyView;

        /**
         * Package-private, so only code in this package builds it; here it is built from the same
         * root as the list views.
         */
        EmptyState(View root) {
            emptyView = root.findViewById(R.id.empty_view);
        }
    }

    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final EmptyState emptyState;

    public HotInputFragmentBinding(View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(null, root, 0);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyState = new EmptyState(root);
        // Tagging the root lets bind return this same object for the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static HotInputFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout params from the root's XML attributes without
        // attaching; a null parent drops them.
        View root = inflater.inflate(R.layout.news_fragment_hot_input, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HotInputFragmentBinding(root);
    }

    public static HotInputFragmentBinding bind(View view) {
        ViewDataBinding existing = getBinding(view);
        // instanceof is false for a null tag and for another binding class; a new binding is then
        // built and retags the view.
        return existing instanceof HotInputFragmentBinding ? (HotInputFragmentBinding) existing : new HotInputFragmentBinding(view);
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
