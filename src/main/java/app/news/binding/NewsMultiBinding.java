/*
 * Holds the views of the news channel page, each looked up once by id when the binding is built.
 * inflate always inflates detached, then adds the root to the parent itself only when
 * attachToParent is set and a parent exists. bind first checks the view's dataBinding tag and
 * reuses a binding stored there, so binding the same root twice gives the same object. The layout
 * has no variables or observed fields, so the ViewDataBinding hooks at the end do nothing.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.lib.news.impl.R;

/**
 * Hand-written binding of news_fragment_news_multi (the data-binding plugin is not to be had): the news
 * channel tabs over their pager, a loading view, the empty state and the error view (tap to reload).
 */
public class NewsMultiBinding extends ViewDataBinding {

    /** The empty state. */
    public static final class EmptyState {
        public final View emptyView;

        EmptyState(View root) {
            // findViewById searches only under the page root, so empty_view must be inside it; the
            // field is null otherwise.
            emptyView = root.findViewById(R.id.empty_view);
        }
    }

    /** The error view. */
    public static final class ErrorLayout {
        public final View errorView;

        ErrorLayout(View root) {
            errorView = root.findViewById(R.id.error_view);
        }
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View loadingView;
    public final EmptyState emptyState;
    public final ErrorLayout errorLayout;

    public NewsMultiBinding(View root) {
        super(null, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        loadingView = root.findViewById(R.id.loading_view);
        emptyState = new EmptyState(root);
        errorLayout = new ErrorLayout(root);
        // Storing itself in the dataBinding tag is what lets bind() and getBinding() return this
        // object later instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static NewsMultiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_fragment_news_multi, parent, false);
        // If attachToParent is true but parent is null, the root is returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsMultiBinding(root);
    }

    public static NewsMultiBinding bind(View view) {
        ViewDataBinding existing = getBinding(view);
        return existing instanceof NewsMultiBinding ? (NewsMultiBinding) existing : new NewsMultiBinding(view);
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
