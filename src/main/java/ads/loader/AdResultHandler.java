/*
 * Handles each ad load result for an AdActivity. It logs the result, then acts only while the
 * activity is neither finishing nor destroyed: it forwards the result to the static
 * AdActivity.resultCallback and updates the screen by status. The callback is read on every
 * result, so clearing it on a closing status keeps later results from reaching it.
 */
package ads.loader;

import android.view.View;

import com.vellafen.api.biz.ad.AdActivity;

import ad.data.model.AdResult;
import ad.settings.AdSlotConfig;
import app.main.core.ads.log.AdLog;
import app.main.core.databinding.AdActivityBinding;
import app.media.model2.ValueConsumer;
import app.main.core.track.ActivityTrackTag;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import lib.common.util.data.DataUtil;

public final class AdResultHandler implements ValueConsumer {
    public final AdActivity activity;
    public final AdActivity.Params params;

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        AdActivity activity = this.activity;
        AdActivity.Params launchParams = params;
        AdResult adResult = (AdResult) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, DataUtil.decodeText(new byte[]{}, 232));
        AdLog.log(ActivityTrackTag.INSTANCE,
                StringDecoder.decode(new byte[]{}, 189),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 93), adResult), null);
        // Once the activity is finishing or destroyed, everything below is skipped, so neither the
        // callback nor the data binding is touched on a dead screen.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ValueConsumer<AdResult<AdSlotConfig>> callback = AdActivity.resultCallback;
            if (callback != null) {
                callback.accept(adResult);
            }
            // The branch is chosen by enum position. Ordinal 3 hides the loading view and marks
            // the launch params retryable. Ordinals 6 and 7 clear the shared callback before
            // closing the activity. Any other ordinal changes nothing here.
            int ordinal = adResult.getStatus().ordinal();
            if (ordinal == 3) {
                ((AdActivityBinding) activity.getDataBinding()).loadingView.setVisibility(View.GONE);
                launchParams.setRetryable(true);
            } else if (ordinal == 6 || ordinal == 7) {
                AdActivity.resultCallback = null;
                activity.finish();
            }
        }
    }

    public AdResultHandler(AdActivity activity, AdActivity.Params params) {
        this.activity = activity;
        this.params = params;
    }
}
