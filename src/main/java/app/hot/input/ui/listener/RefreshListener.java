/*
 * Reloads data when the user pulls to refresh, by calling loadData on the HotInputFragment this
 * listener holds. HostClickListener starts the same load from a click.
 */
package app.hot.input.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.text.TextResources;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotInputFragment fragment;

    @Override
    public final void onRefresh() {
        HotInputFragment fragment = this.fragment;
        HotInputFragment.Companion companion = HotInputFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, TextResources.decode(new byte[]{}, 119));
        fragment.loadData();
    }

    public RefreshListener(HotInputFragment fragment) {
        this.fragment = fragment;
    }
}
