/*
 * Routes an AdResult to a lifecycle listener by the ordinal of its status, passing along the
 * captured activity and the result's value cast to AdSlotConfig.
 */
package ad.feed.callback;

import androidx.fragment.app.FragmentActivity;

import ad.data.model.AdResult;
import ad.settings.AdSlotConfig;
import app.config.AppLifecycleListener;
import app.media.model2.ValueConsumer;
import app.util.text.codec.cipher.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class FeedActionConsumer implements ValueConsumer {
    public final AppLifecycleListener lifecycleListener;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object obj) {
        AppLifecycleListener lifecycleListener = this.lifecycleListener;
        FragmentActivity activity = this.activity;
        AdResult result = (AdResult) obj;
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 31));
        // Dispatch to the listener by result status
        int ordinal = result.getStatus().ordinal();
        if (ordinal == 3) {
            if (lifecycleListener != null) {
                Object obj2 = result.getValue();
                // The cast throws ClassCastException if the value is not an AdSlotConfig, and a
                // null value is passed through as null.
                lifecycleListener.onDetach(activity, (AdSlotConfig) obj2);
            }
        } else if (ordinal != 4) {
            if (ordinal == 7 && lifecycleListener != null) {
                Object obj3 = result.getValue();
                lifecycleListener.onStop(activity, (AdSlotConfig) obj3);
            }
        } else if (lifecycleListener != null) {
            Object obj4 = result.getValue();
            lifecycleListener.onStart(activity, (AdSlotConfig) obj4);
        }
    }

    public FeedActionConsumer(AppLifecycleListener appLifecycleListener, FragmentActivity fragmentActivity) {
        this.lifecycleListener = appLifecycleListener;
        this.activity = fragmentActivity;
    }

}
