package ads.loader

import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.ads.host.ViewEventListener
import app.ads.host.ViewHost
import app.media.model2.ValueConsumer

/**
 * Matches ad slots by name and resolves slot configurations into host views.
 */
interface Matcher2 {

    /**
     * Checks [names]; results are delivered to [onChange].
     */
    fun matches(names: String, onChange: ValueConsumer<AdResult<AdSlotConfig>>): Boolean


    fun resolve(
        opts: AdSlotConfig,
        container: ViewHost,
        onChange: ValueConsumer<AdResult<AdSlotConfig>>
    ): ViewEventListener?

    fun lookupIndex(name: String): Int

}
