package ads.loader;

import com.vellafen.api.biz.ad.AdActivity;

import ad.settings.AdSlotConfig;
import app.media.model2.ValueConsumer;
import lib.ads.option.SlotOption;

public final class ParamsApplier implements ValueConsumer {
    public final AdActivity.LaunchParams params;

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        AdActivity.LaunchParams launchParams = params;
        AdSlotConfig config = (AdSlotConfig) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        config.options = new SlotOption();
        String key = launchParams.key;
        String value = launchParams.value;
        // the extra is only passed on when both parts are non-empty
        if (key != null && key.length() != 0 && value != null && value.length() != 0) {
            config.setExtra(key, value);
        }
    }

    public ParamsApplier(AdActivity.LaunchParams params) {
        this.params = params;
    }
}
