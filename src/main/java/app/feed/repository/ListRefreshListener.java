/*
 * Swipe-to-refresh callback that calls the same fragment refresh as the click handler, so pulling
 * the list down and pressing the button reload identically.
 */
package app.feed.repository;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ListFragment fragment;

    public ListRefreshListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.refresh();
    }
}
