/*
 * Reacts to a news tab list response for a NewsMultiFragment and always hides the loading view
 * first. On a successful, non-empty list it fills the pager adapter and gives every tab a custom
 * title view. On an empty success it shows the empty state only if the adapter holds nothing. On
 * failure it does the same and also shows a short toast. Items already in the adapter therefore
 * stay on screen when a later load fails or comes back empty.
 */
package app.news.multi.tab;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.List;

import ad.feed.callback.DpInitHelper;
import app.config.AppEntry;
import app.media.model2.ApiResponse;
import app.news.NewsColors;
import app.news.binding.NewsMultiBinding;
import app.util.text.codec.cipher.StringCipher;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import common.text.TextResources;

public final class NewsTabObserver implements Observer {
    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        ApiResponse<? extends List<AppEntry>> apiResponse = (ApiResponse) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, TextResources.decode(new byte[]{}, 207));
        Intrinsics.checkNotNullExpressionValue(apiResponse, TextResources.decode(new byte[]{}, 69));
        ((NewsMultiBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(8);
        boolean z = true;
        if (apiResponse.isSuccessful()) {
            List list = (List) apiResponse.getData();
            if (!(list == null || list.isEmpty()) && true) {
                // The adapter is attached only once. Later responses reuse it and just swap its
                // items.
                if (((NewsMultiBinding) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((NewsMultiBinding) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getAdapter();
                pagerAdapter.setItems(list);
                pagerAdapter.notifyDataSetChanged();
                // The tab count is read after the adapter update, and each tab index i is used to
                // pick item i from the adapter's items.
                int tabCount = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    // Replace each tab with a styled NewsTabView showing its entry's title
                    while (true) {
                        // i2 is the next index, and the loop ends once it reaches tabCount. With 3
                        // tabs, indexes 0, 1 and 2 are styled and the method then returns.
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List list2 = newsMultiFragment.getAdapter().getItems();
                            AppEntry appEntry = list2 == null ? null : (AppEntry) list2.get(i);
                            if (appEntry != null) {
                                // Both the tab text and the custom view's text come from the
                                // entry's getPackageName value.
                                tabAt.setText(appEntry.getPackageName());
                                DpInitHelper dpInitCallback = DpInitHelper.INSTANCE;
                                Context requireContext = newsMultiFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, TextResources.decode(new byte[]{}, 180));
                                Intrinsics.checkNotNullParameter(requireContext, TextResources.decode(new byte[]{}, 248));
                                Intrinsics.checkNotNullParameter(appEntry, StringCipher.decode(new byte[]{}, 248));
                                // Each tab gets a new NewsTabView with base text size 18 and
                                // colors from the news_color_tab state list. setCustomView
                                // replaces any view set before.
                                NewsTabView newsTabView = new NewsTabView(requireContext, null, 0);
                                newsTabView.setText(appEntry.getPackageName());
                                newsTabView.setBaseTextSize(18.0f);
                                newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, NewsColors.news_color_tab));
                                tabAt.setCustomView(newsTabView);
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                } else {
                    return;
                }
            } else {
                // Success with no data: the empty view appears only when no earlier items exist,
                // and no toast follows.
                List list3 = newsMultiFragment.getAdapter().getItems();
                if ((list3 == null || list3.isEmpty()) != false) {
                    ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyState.emptyView.setVisibility(0);
                    return;
                }
                return;
            }
        }
        // Only a failed response reaches this point. z stays true when the adapter has no items,
        // and then the empty view is shown (0 is View.VISIBLE).
        List list4 = newsMultiFragment.getAdapter().getItems();
        if (list4 != null && !list4.isEmpty()) {
            z = false;
        }
        if (z) {
            ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyState.emptyView.setVisibility(0);
        }
        // Duration 0 is Toast.LENGTH_SHORT, and this message shows on every failed response.
        Toast.makeText(newsMultiFragment.requireContext(), TextResources.decode(new byte[]{}, 196), 0).show();
    }

    public NewsTabObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

}
