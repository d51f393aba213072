/*
 * Connects pull-to-refresh to the view model: each refresh gesture calls loadHotNews(false) on the
 * fragment's HotNewsViewModel. Nothing here stops the spinner; HotListObserver clears it for each
 * response it receives.
 */
package app.hot.input.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.binding.BaseBindingFragment;

public final class ListRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final HotInputFragment fragment;

    @Override
    public final void onRefresh() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        HotInputFragment.Companion companion = HotInputFragment.Companion;
        ((HotNewsViewModel) baseBindingFragment.getViewModel()).loadHotNews(false);
    }

    public ListRefreshCallback(HotInputFragment hotInputFragment) {
        this.fragment = hotInputFragment;
    }
}
