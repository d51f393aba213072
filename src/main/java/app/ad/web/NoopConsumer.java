/*
 * Ad slot result consumer that ignores each value it receives; its single shared instance fits
 * callers that require a consumer but need no reaction.
 */
package app.ad.web;

import app.media.model2.ValueConsumer;
import ad.data.model.AdResult;
import ad.settings.AdSlotConfig;

public final class NoopConsumer implements ValueConsumer<AdResult<AdSlotConfig>> {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void accept(AdResult<AdSlotConfig> obj) {
        AdResult result = (AdResult) obj;
        int flag = AdWebViewModel.DEFAULT_FLAG;
    }
}
