package app.module.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.lib.news.impl.R;

/**
 * Hand-written binding of news_fragment_container (the data-binding plugin is not to be had): the page that holds the chosen news feed, its loading view and the empty state shown when no feed can be chosen.
 */
public class HotInputViewBinding extends ViewDataBinding {

    public final View loadingView;
    public final View emptyView;

    public HotInputViewBinding(View root) {
        super(null, root, 0);
        loadingView = root.findViewById(R.id.loading_view);
        emptyView = root.findViewById(R.id.empty_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static HotInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_fragment_container, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HotInputViewBinding(root);
    }

    public static HotInputViewBinding bind(View view) {
        ViewDataBinding existing = getBinding(view);
        return existing instanceof HotInputViewBinding ? (HotInputViewBinding) existing : new HotInputViewBinding(view);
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
