/*
 * Applies a hot-news list response to HotInputFragment. First it stops the swipe-refresh spinner.
 * On success with a non-empty list, it converts the items to PageInfo, closes the owners of the
 * TabRequest items currently shown, and replaces the adapter's items with the list built by the
 * view model. An empty or failed response (a failure is logged with its code and message) only
 * shows the empty state, and only when the adapter holds no items, so content already on screen
 * stays. Last, the view model's feed data source, if there is one, is told whether the request
 * succeeded.
 */
package app.hot.input.ui.listener;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

import app.logging.core.Logger;
import app.ads.fragment.DefaultTag;
import app.config.AppLifecycleListener;
import app.config.PageInfo;
import app.ads.host.ViewEventListener;
import app.media.model2.ApiResponse;
import app.module.news.impl.data.FeedCallbackHelper;
import app.module.news.impl.databinding.HotInputFragmentBinding;
import app.news.multi.model.TabRequest;
import app.util.text.codec.cipher.StringCipher;

import app.strings.StringDecoder;

public final class HotListObserver implements Observer {
    public final HotInputFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        final HotInputFragment fragment = this.fragment;
        final ApiResponse request = (ApiResponse) obj;
        HotInputFragment.Companion companion = HotInputFragment.Companion;
        ((HotInputFragmentBinding) fragment.getBinding()).swipeRefresh.setRefreshing(false);
        if (request.isSuccessful()) {
            List list = (List) request.getData();
            if (list != null && !list.isEmpty()) {
                FeedCallbackHelper feedCallbackHelper = FeedCallbackHelper.INSTANCE;
                List<PageInfo> pageInfoList = FeedCallbackHelper.toPageInfoList(list);
                Logger.info(DefaultTag.INSTANCE, StringCipher.decode(new byte[]{}, 29),
                        StringDecoder.decode(new byte[]{}, 161));
                // The adapter is attached only on the first non-empty result; before that the
                // RecyclerView has no adapter.
                if (((HotInputFragmentBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((HotInputFragmentBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getListAdapter());
                }
                // Release the resources held by the current items before the list is replaced
                Iterator<?> it = fragment.getListAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof TabRequest) {
                        ViewEventListener viewEventListener = ((TabRequest) next).getOwner();
                        // TabRequest items without an owner are skipped, and items of other types
                        // are not touched.
                        if (viewEventListener == null) {
                            continue;
                        }
                        viewEventListener.close();
                    }
                }
                // buildItemList gets true and the converted pages, and its result replaces every
                // existing item instead of being appended.
                fragment.getListAdapter().replaceItems(
                        ((HotNewsViewModel) fragment.getViewModel()).buildItemList(true, pageInfoList));
            } else if (fragment.getListAdapter().items.isEmpty()) {
                ((HotInputFragmentBinding) fragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            Logger.info(DefaultTag.INSTANCE, StringDecoder.decode(new byte[]{}, 133),
                    StringDecoder.decode(new byte[]{}, 21) + request.getCode()
                            + StringCipher.decode(new byte[]{}, 21) + request.getMessage());
            if (fragment.getListAdapter().items.isEmpty()) {
                ((HotInputFragmentBinding) fragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        }
        // Runs after both the success and the failure branch, passing the success flag on.
        AppLifecycleListener appLifecycleListener = ((HotNewsViewModel) fragment.getViewModel()).getFeedDataSource();
        if (appLifecycleListener != null) {
            appLifecycleListener.onFocusChanged(request.isSuccessful());
        }
    }

    public HotListObserver(HotInputFragment hotInputFragment) {
        this.fragment = hotInputFragment;
    }
}
