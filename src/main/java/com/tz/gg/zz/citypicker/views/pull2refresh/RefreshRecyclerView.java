/*
 * Puts a RecyclerView inside a SwipeRefreshLayout, which in turn fills this FrameLayout, so one
 * view gives both pull-to-refresh and a list. The pull gesture goes to RefreshListener and
 * scrolling goes to ScrollListener, and each one is handed this view itself. The public flags,
 * footer and listener are neither set nor read inside this class. Row clicks reach the page only
 * through the adapter, which is why the click listener has to be set after the adapter.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.pull.adapter.RefreshListener;
import app.ui.pull.adapter.ScrollListener;
import lib.city.picker.core.base.view.refresh.listener.OnRefreshItemClickListener;

/** A list that can be pulled to refresh and asks for more at its end (app/ui/pull/adapter's listeners). */
public class RefreshRecyclerView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private SimpleBaseAdapter adapter;
    /**
     * Not set or read anywhere in this class.
     */
    public boolean refreshing;
    public boolean loading;
    public boolean noMoreData;
    /** The "loading more" row, when the list has one. */
    public View footer;
    public OnRefreshListener listener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both children are built in code, so the view works without a layout, and attrs reach
        // only the FrameLayout.
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both listeners get this view rather than a plain callback.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(SimpleBaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    /** The page the rows' clicks go to. */
    public void setOnItemClickListener(OnRefreshItemClickListener listener) {
        // If this is called before setAdapter, the listener is dropped. A later setAdapter with
        // another adapter does not carry it over, so call this again after each setAdapter.
        if (adapter != null) adapter.activity = listener;
    }
}
