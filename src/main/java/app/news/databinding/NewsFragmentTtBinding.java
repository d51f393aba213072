package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.lib.news.impl.R;

/**
 * Hand-written binding of news_fragment_tt (the data-binding plugin is not to be had): the page that embeds the content SDK's news widget, with the status view shown until the SDK is ready.
 */
public class NewsFragmentTtBinding extends ViewDataBinding {

    public final View statusView;

    public NewsFragmentTtBinding(View root) {
        super(null, root, 0);
        statusView = root.findViewById(R.id.status_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static NewsFragmentTtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_fragment_tt, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsFragmentTtBinding(root);
    }

    public static NewsFragmentTtBinding bind(View view) {
        ViewDataBinding existing = getBinding(view);
        return existing instanceof NewsFragmentTtBinding ? (NewsFragmentTtBinding) existing : new NewsFragmentTtBinding(view);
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
