/*
 * Prepares an AdSlotConfig from an AdActivity's launch params. It always sets a
 * LottieNativeAdRenderer as the fallback network, then copies the source and subtitle in as a
 * key/value extra.
 */
package ads.loader;

import com.vellafen.api.biz.ad.AdActivity;

import ad.settings.AdSlotConfig;
import app.media.model2.ValueConsumer;
import ad.render.templates.LottieNativeAdRenderer;

public final class ParamsApplier implements ValueConsumer {
    public final AdActivity.Params params;

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        AdActivity.Params launchParams = params;
        AdSlotConfig config = (AdSlotConfig) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        // The fallback is set before the extra check, so it applies even when the extra is
        // skipped.
        config.setFallbackNetwork(new LottieNativeAdRenderer());
        // The source is the extra's key and the subtitle its value; for example, source "home"
        // with subtitle "" sets no extra.
        String key = launchParams.getSource();
        String value = launchParams.getSubtitle();
        // the extra is only passed on when both parts are non-empty
        if (key != null && key.length() != 0 && value != null && value.length() != 0) {
            config.setParams(key, value);
        }
    }

    public ParamsApplier(AdActivity.Params params) {
        this.params = params;
    }
}
