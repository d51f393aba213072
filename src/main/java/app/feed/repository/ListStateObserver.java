/*
 * Observes the response for a further page of the feed and appends its items to the fragment's
 * adapter. It logs each response, then uses whether the page is empty to tell the swipe layout if
 * more pages remain.
 */
package app.feed.repository;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.media.model2.ApiResponse;
import app.widget.pin.binding.ListBinding;
import app.ads.fragment.DefaultTag;
import app.logging.core.Logger;
import common.text.TextResources;
import app.ui.base.adapter.PageAdapter;
import app.util.text.codec.cipher.StringCipher;

import androidx.lifecycle.Observer;

public final class ListStateObserver implements Observer {

    public final ListFragment fragment;

    public ListStateObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) ((ApiResponse) obj).getData();
        Logger.info(DefaultTag.INSTANCE, StringCipher.decode(new byte[]{}, 164), TextResources.decode(new byte[]{}, 126));
        // A null or empty page marks the end of the feed: the layout switches to its no-more state
        // and nothing is appended.
        if (list == null || list.isEmpty()) {
            ((ListBinding) this.fragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((ListBinding) this.fragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        PageAdapter adapter = this.fragment.getAdapter();
        FeedRepository feedRepository = (FeedRepository) this.fragment.getRepository();
        Context requireContext = this.fragment.requireContext();
        // The repository adds placeholders with false here, unlike the true used on a full reload,
        // and the result goes after the items already shown.
        adapter.appendItems(feedRepository.insertPlaceholders(requireContext, false, list));
    }
}
