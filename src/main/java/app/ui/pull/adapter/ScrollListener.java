/*
 * Scroll listener that requests the next page once scrolling stops and the view can load more.
 */
package app.ui.pull.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * 描述：滚动监听
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final RefreshRecyclerView view;

    public ScrollListener(RefreshRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        // Checked only when scrolling settles, so one fling triggers at most one request.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Load-more needs a footer, an adapter and the adapter's hasMore flag.
            boolean isLoadingMore = view.footer != null && view.getAdapter() != null && view.getAdapter().hasMore;
            // Also skipped when there is no listener, no more data, or a load or refresh is
            // running.
            if (view.listener != null && isLoadingMore && !view.noMoreData && !view.loading && !view.refreshing)
                view.listener.onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
