/*
 * Observes API responses holding a page of hot-news data and updates the fragment's list and
 * swipe-refresh load state from them. Each change is cast to ApiResponse, and its data is read as
 * a list. A null or empty list marks loading as finished. Otherwise the load state is reset to
 * normal and the items are appended.
 */
package app.hot.input.ui.listener;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import app.media.model2.ApiResponse;
import app.logging.core.Logger;
import app.ads.fragment.DefaultTag;
import app.module.news.impl.databinding.HotInputFragmentBinding;

import app.util.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class ListChangedObserver implements Observer {
    public final HotInputFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HotInputFragment fragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        HotInputFragment.Companion companion = HotInputFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 118));
        List list = (List) apiResponse.getData();
        Logger.info(DefaultTag.INSTANCE,
                StringCipher.decode(new byte[]{}, 73),
                StringCipher.decode(new byte[]{}, 86));
        // An empty page means there is nothing more to load
        if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
            ((HotInputFragmentBinding) fragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((HotInputFragmentBinding) fragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // New items are added after those the adapter already holds rather than replacing
            // them. The view model turns the raw list into adapter items, with false passed as its
            // first argument.
            fragment.getListAdapter().appendItems(((HotNewsViewModel) fragment.getViewModel()).buildItemList(false, list));
        }
    }

    public ListChangedObserver(HotInputFragment fragment) {
        this.fragment = fragment;
    }
}
