package app.news.feature.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lib.news.impl.R;

/**
 * Hand-written binding of news_activity_nd (the data-binding plugin is not to be had): the web news
 * page with its title bar (back/refresh, title, close), progress bar, WebView, error layout with the
 * reload button and the bottom ad slot.
 */
public class Binding extends ViewDataBinding {

    /** The bottom ad slot. */
    public static final class AdLayout {
        public final FrameLayout adView;

        AdLayout(View root) {
            adView = root.findViewById(R.id.ad_layout);
        }
    }

    /** The page shown when loading fails. */
    public static final class ErrorLayout {
        public final View root;
        public final TextView reloadButton;

        ErrorLayout(View root) {
            this.root = root.findViewById(R.id.error_layout);
            reloadButton = root.findViewById(R.id.reload_button);
        }
    }

    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    /** The same title bar text as {@link #titleText}, named as the page observers name it. */
    public final TextView titleView;
    public final TextView refreshButton;
    public final TextView closeButton;
    public final FrameLayout container;
    public final AdLayout adLayout;
    public final ErrorLayout errorLayout;

    public Binding(View root) {
        super(null, root, 0);
        webView = root.findViewById(R.id.web_view);
        progressBar = root.findViewById(R.id.progress_bar);
        titleText = root.findViewById(R.id.title_text);
        titleView = titleText;
        refreshButton = root.findViewById(R.id.refresh_button);
        closeButton = root.findViewById(R.id.close_button);
        container = root.findViewById(R.id.ad_container);
        adLayout = new AdLayout(root);
        errorLayout = new ErrorLayout(root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_activity_nd, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new Binding(root);
    }

    public static Binding bind(View view) {
        ViewDataBinding existing = getBinding(view);
        return existing instanceof Binding ? (Binding) existing : new Binding(view);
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
