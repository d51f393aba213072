// Hand-written binding for res/layout/dazibao_fragment_search_result.xml (the data-binding build plugin that would generate it is not available).
package com.app.module.dazibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Views of the search result page: its toolbar, the WebView and the view that reloads the page. */
public class TabPagerHost extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View reloadView;

    /**
     * The root's data-binding tag is not set here, so DataBindingUtil.getBinding(root) cannot
     * return this instance.
     */
    protected TabPagerHost(@NonNull View root) {
        // Zero observed fields: nothing here is tracked for change.
        super(null, root, 0);
        this.toolbar = root.findViewById(android.inctsyqg.ojctsapple.R.id.toolbar);
        this.webView = root.findViewById(android.inctsyqg.ojctsapple.R.id.webView);
        this.reloadView = root.findViewById(android.inctsyqg.ojctsapple.R.id.reloadView);
    }

    @NonNull
    public static TabPagerHost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; the root joins it through addView below, and only when
        // parent is non-null.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.dazibao_fragment_search_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root handed to the constructor is the same whether or not it was attached.
        return new TabPagerHost(root);
    }

    @NonNull
    public static TabPagerHost bind(@NonNull View view) {
        // No earlier binding is looked up, so each call yields a new instance that finds the three
        // views again.
        return new TabPagerHost(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so nothing is ever pending.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change asks for a rebind.
        return false;
    }
}
