/*
 * Chooses which news fragment the host HotNewsFragment shows in its container, based on a config
 * response. On a successful response with config data, an app id equal to a decoded constant
 * selects NewsTtFragment. Otherwise newsType 1 selects a ListFragment for the channel, and any
 * other type selects a NewsMultiFragment; both kinds of bundle carry newsType and channelName. A
 * failed response, or a successful one with null data (which is logged), picks no fragment, and
 * the host's empty view is shown instead. When a fragment is picked, the host's current child is
 * removed, the new one is recorded with setFragment, the empty view is hidden and the fragment is
 * shown through the child fragment manager.
 */
package app.hot.input.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.Objects;

import app.logging.core.Logger;
import app.ads.fragment.DefaultTag;
import app.config.AppConfig;
import app.storage.FragmentHelper;
import app.media.model2.ApiResponse;
import app.module.news.impl.ViewIds;
import app.module.news.impl.databinding.HotInputViewBinding;
import app.news.hotinput.fragment.NewsTtFragment;
import app.feed.repository.ListFragment;
import app.news.multi.tab.NewsMultiFragment;
import app.strings.bundle.BundleFactory;
import app.util.text.codec.cipher.StringCipher;

import app.strings.StringDecoder;

/**
 * Every change reads newsType, channelName, the data binding and the child fragment manager from
 * the host, so the host must have a view by the time a value arrives.
 */
public final class FragmentSwitchObserver implements Observer {
    public final HotNewsFragment host;

    /**
     * obj must be an ApiResponse whose data, when present, is an AppConfig; any other type makes
     * the casts throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        final HotNewsFragment host = this.host;
        final ApiResponse request = (ApiResponse) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Fragment fragment = null;
        if (request.isSuccessful()) {
            final AppConfig data = (AppConfig) request.getData();
            // A successful response without data only logs, so the empty view is shown below.
            if (data == null) {
                Logger.info(DefaultTag.INSTANCE, StringCipher.decode(new byte[]{}, 3),
                        StringDecoder.decode(new byte[]{}, 157), null);
            } else if (Objects.equals(data.getAppId(), StringCipher.decode(new byte[]{}, 75))) {
                NewsTtFragment.Companion companion2 = NewsTtFragment.Companion;
                int newsType = host.newsType;
                String channelName = host.channelName;
                // The bundle is created from channelName, then newsType and channelName are also
                // put under two further keys.
                Bundle bundle = BundleFactory.newBundle(new byte[]{}, 105, channelName);
                bundle.putInt(StringDecoder.decode(new byte[]{}, 36), newsType);
                bundle.putString(StringCipher.decode(new byte[]{}, 95), channelName);
                fragment = new NewsTtFragment();
                fragment.setArguments(bundle);
            } else {
                Fragment fragment2;
                int newsType = host.newsType;
                // Only type 1 gets a ListFragment; every other value, including 0 and negatives,
                // falls through to NewsMultiFragment.
                switch (newsType) {
                    case 1:
                        fragment2 = ListFragment.Companion.newInstance(host.channelName, null);
                        break;
                    default:
                        NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                        String channelName = host.channelName;
                        Bundle bundle = BundleFactory.newBundle(new byte[]{}, 181, channelName);
                        bundle.putInt(StringCipher.decode(new byte[]{}, 13), newsType);
                        bundle.putString(StringCipher.decode(new byte[]{}, 7), channelName);
                        fragment2 = new NewsMultiFragment();
                        fragment2.setArguments(bundle);
                        break;
                }
                fragment = fragment2;
            }
        }
        Fragment fragment3 = fragment;
        if (fragment3 != null) {
            // The previous child is removed before the new one is stored and shown, and the empty
            // view is hidden with 8 (View.GONE).
            host.removeChildFragment();
            host.setFragment(fragment3);
            ((HotInputViewBinding) host.getDataBinding()).emptyView.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            // The fragment goes into the container_layout view with an empty tag.
            fragmentHelper.showFragment(childFragmentManager, fragment3, ViewIds.container_layout, "");
            // Returning here keeps the empty view hidden; the line below runs only when no
            // fragment was chosen and sets it to 0 (View.VISIBLE).
            return;
        }
        ((HotInputViewBinding) host.getDataBinding()).emptyView.setVisibility(0);
    }

    public FragmentSwitchObserver(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }
}
