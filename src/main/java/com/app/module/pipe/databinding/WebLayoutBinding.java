// Hand-written binding for res/layout/pi__layout_web.xml (the data-binding build plugin that would generate it is not available).
package com.app.module.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.router.launch.WebViewController;

/** Views of pi__layout_web.xml (the page's WebView and the view that reloads it), with its view model variable. */
public class WebLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final View retryView;

    /**
     * Set only through setViewModel; no view reads it, since executeBindings is empty.
     */
    @Nullable
    protected WebViewController mViewModel;

    protected WebLayoutBinding(@NonNull View root) {
        // Zero observed fields, so changes in the controller are not tracked.
        super(null, root, 0);
        this.webView = root.findViewById(android.inctsyqg.ojctsapple.R.id.webView);
        this.retryView = root.findViewById(android.inctsyqg.ojctsapple.R.id.retryView);
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; the root is added below only when attachToParent is
        // true and parent is non-null.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.pi__layout_web, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WebLayoutBinding(root);
    }

    @NonNull
    public static WebLayoutBinding bind(@NonNull View view) {
        // Each call builds a new instance, and the root's data-binding tag is not set, so
        // getBinding(view) will not return it.
        return new WebLayoutBinding(view);
    }

    public void setViewModel(@Nullable WebViewController viewModel) {
        // Only stores the value; nothing is notified or scheduled, so the views do not change when
        // it is set.
        this.mViewModel = viewModel;
    }

    @Nullable
    public WebViewController getViewModel() {
        // The last value passed to setViewModel, or null before any call.
        return mViewModel;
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
