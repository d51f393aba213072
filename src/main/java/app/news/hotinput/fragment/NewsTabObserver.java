/*
 * Reacts to a Boolean value about the news SDK by either embedding the SDK's news widget in the
 * fragment or starting SDK initialisation. When the flag check passes, it hides the status view
 * and builds a one-tab or tabbed widget from the view model's parameters, depending on the
 * fragment's channel position. It then shows that widget's fragment in the container layout
 * through the child fragment manager. Otherwise it calls DpInitHelper.init with the fragment's
 * context and the view model's channel name.
 */
package app.news.hotinput.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.storage.FragmentHelper;
import app.module.news.impl.ViewIds;
import app.news.databinding.NewsFragmentTtBinding;
import ad.feed.callback.DpInitHelper;

import app.cipher.flag.check.FlagChecks;
import app.util.text.codec.cipher.StringCipher;

import common.text.TextResources;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTabObserver implements Observer {
    public final NewsTtFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 178));
        if (FlagChecks.isFlagSet(new byte[]{}, 23, bool)) {
            // SDK is ready: hide the placeholder and embed the news widget
            ((NewsFragmentTtBinding) fragment.getDataBinding()).statusView.setVisibility(8);
            NewsTtViewModel newsTtViewModel = (NewsTtViewModel) fragment.getViewModel();
            int newsPosition = fragment.channelPosition;
            Objects.requireNonNull(newsTtViewModel);
            IDPWidget createNewsTabs;
            // Position 1 gets the one-tab widget. Any other position, including 0 or a negative
            // value, gets the tabbed widget.
            if (newsPosition == 1) {
                createNewsTabs = DPSdk.factory().createNewsOneTab(newsTtViewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(createNewsTabs, TextResources.decode(new byte[]{}, 11));
            } else {
                createNewsTabs = DPSdk.factory().createNewsTabs(newsTtViewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(createNewsTabs, StringCipher.decode(new byte[]{}, 191));
            }
            Fragment fragment2 = createNewsTabs.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment2, StringCipher.decode(new byte[]{}, 251));
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, TextResources.decode(new byte[]{}, 247));
            // Using the child fragment manager nests the widget's fragment inside this fragment,
            // so the widget's fragment goes away along with it.
            fragmentHelper.showFragment(childFragmentManager, fragment2, ViewIds.container_layout, "");
        } else {
            DpInitHelper dpInitHelper = DpInitHelper.INSTANCE;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, TextResources.decode(new byte[]{}, 107));
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this branch must run while the fragment has a context.
            DpInitHelper.INSTANCE.init(requireContext, ((NewsTtViewModel) fragment.getViewModel()).channelName);
        }
    }

    public NewsTabObserver(NewsTtFragment fragment) {
        this.fragment = fragment;
    }
}
