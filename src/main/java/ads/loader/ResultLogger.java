/*
 * A stateless consumer that writes each ad result to AdLog under LoaderTrackTag, so the single
 * shared INSTANCE can serve any number of loads.
 */
package ads.loader;

import ad.data.model.AdResult;
import app.main.core.ads.log.AdLog;
import app.media.model2.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;
import lib.common.util.data.DataUtil;

public final class ResultLogger implements ValueConsumer {
    public static final ResultLogger INSTANCE = new ResultLogger();

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        AdResult adResult = (AdResult) obj;
        AdLoader.Companion companion = AdLoader.Companion;
        // Intrinsics.stringPlus appends the result, so a null result is logged as the text "null"
        // instead of throwing.
        AdLog.log(LoaderTrackTag.INSTANCE,
                DataUtil.decodeText(new byte[]{}, 182),
                Intrinsics.stringPlus(DataUtil.decodeText(new byte[]{}, 83), adResult), null);
    }
}
