/*
 * Casts the argument to an AdResult, then reads the source of its non-null value; null or other
 * types throw.
 */
package app.background.picker

import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer

internal object AdSourceConsumer : ValueConsumer<Any?> {
    override fun accept(result: Any?) {
        val source = (result as AdResult<AdSlotConfig?>).value!!.source
    }
}
