/*
 * Swipe-to-refresh callback that marks the view as refreshing and loading before notifying its
 * listener.
 */
package app.ui.pull.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * 描述：RefreshListener：下拉刷新
 */

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView view;

    public RefreshListener(RefreshRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // Setting both flags first keeps the scroll listener from starting a load-more while the
        // refresh runs.
        view.refreshing = true;
        view.loading = true;
        if (view.listener != null)
            view.listener.onRefresh();
    }
}
