package app.ad.load.request

import ad.settings.AdSlotConfig
import ad.settings.ParamEntry

/** A load request made to show an ad (not to fill the cache): a cached ad of its source is bound to it first. */
abstract class AdLoadTask(config: AdSlotConfig, source: ParamEntry) : AdLoadBase(config, source) {
    val source2: ParamEntry
        get() = getAdSource()
}
