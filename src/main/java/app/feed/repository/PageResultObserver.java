/*
 * Handles the response to a full reload of the feed. It first stops the refresh indicator, then,
 * on a non-empty successful result, closes the owners held by the old tab items and replaces every
 * adapter item with the new page. An empty or failed result leaves the current items in place and
 * shows the empty view only when the adapter holds none. Last, the repository entry for this
 * list's key is told whether the load succeeded.
 */
package app.feed.repository;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.media.model2.ApiResponse;
import app.widget.pin.binding.ListBinding;
import app.ads.fragment.DefaultTag;
import app.logging.core.Logger;
import app.config.AppLifecycleListener;
import app.config.PageInfo;
import app.news.multi.model.TabRequest;
import app.ads.host.ViewEventListener;
import app.module.news.impl.data.FeedCallbackHelper;
import common.text.TextResources;
import app.ui.base.adapter.PageAdapter;
import app.util.text.codec.cipher.StringCipher;

import androidx.lifecycle.Observer;

public final class PageResultObserver implements Observer {

    public final ListFragment fragment;

    public PageResultObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ApiResponse apiResponse = (ApiResponse) obj;
        ((ListBinding) this.fragment.getBinding()).swipeRefresh.setRefreshing(false);
        if (apiResponse.isSuccessful()) {
            List list = (List) apiResponse.getData();
            if (!(list == null || list.isEmpty())) {
                // The raw data is converted to page info objects, while list keeps the original
                // only for the emptiness check above.
                List<PageInfo> list2 = FeedCallbackHelper.toPageInfoList((List) apiResponse.getData());
                Logger.info(DefaultTag.INSTANCE, TextResources.decode(new byte[]{}, 237), TextResources.decode(new byte[]{}, 249));
                // The adapter is attached lazily on the first successful non-empty page, so the
                // view has none until data arrives.
                if (((ListBinding) this.fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListBinding) this.fragment.getBinding()).recyclerView.setAdapter(this.fragment.getAdapter());
                }
                // Release the hosts of the current items before they are replaced
                Iterator<?> it = this.fragment.getAdapter().items.iterator();
                // Every item is scanned, but only TabRequest items with a non-null owner are
                // closed; other items pass unchanged.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (next instanceof TabRequest) {
                        ViewEventListener viewEventListener = ((TabRequest) next).getOwner();
                        if (viewEventListener != null) {
                            viewEventListener.close();
                        }
                    }
                }
                PageAdapter adapter = this.fragment.getAdapter();
                FeedRepository feedRepository = (FeedRepository) this.fragment.getRepository();
                Context requireContext = this.fragment.requireContext();
                // With true, the placeholder step treats this as a first page, and the new list
                // replaces the old one instead of extending it.
                adapter.replaceItems(feedRepository.insertPlaceholders(requireContext, true, list2));
            } else if (this.fragment.getAdapter().items.isEmpty()) {
                ((ListBinding) this.fragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            // Logs the failure code and message; items already shown stay visible.
            Logger.info(DefaultTag.INSTANCE, StringCipher.decode(new byte[]{}, 86), StringCipher.decode(new byte[]{}, 33) + apiResponse.getCode() + StringCipher.decode(new byte[]{}, 165) + apiResponse.getMessage());
            if (this.fragment.getAdapter().items.isEmpty()) {
                ((ListBinding) this.fragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        }
        // Runs after success and failure alike, so the entry always learns the outcome; when no
        // entry exists for the key, this step is skipped.
        AppLifecycleListener findEntry = ((FeedRepository) this.fragment.getRepository()).findEntry(this.fragment.listKey);
        if (findEntry != null) {
            findEntry.onFocusChanged(apiResponse.isSuccessful());
        }
    }
}
