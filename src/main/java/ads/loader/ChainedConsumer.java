/*
 * Fans one ad result out to several consumers: first the wrapped delegate, then each filter
 * registered on the FilterQuery.Holder singleton, in that list's iteration order.
 */
package ads.loader;

import java.util.Iterator;

import ad.data.model.AdResult;
import ad.settings.AdSlotConfig;
import app.media.model2.ValueConsumer;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedConsumer implements ValueConsumer {
    public final ValueConsumer delegate;

    public ChainedConsumer(ValueConsumer valueConsumer) {
        this.delegate = valueConsumer;
    }

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        ValueConsumer valueConsumer = this.delegate;
        AdResult adResult = (AdResult) obj;
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 183));
        valueConsumer.accept(adResult);
        // The filter list is read at call time, so filters added later still see later results. If
        // the delegate throws, no filter runs.
        Iterator<ValueConsumer<AdResult<AdSlotConfig>>> it = FilterQuery.Holder.getInstance().filters.iterator();
        while (it.hasNext()) {
            it.next().accept(adResult);
        }
    }
}
