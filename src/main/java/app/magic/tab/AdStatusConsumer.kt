package app.magic.tab

import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(private val callback: () -> Unit) : ValueConsumer<T> {
    override fun accept(p1: T) {
        val status = p1 as AdStatus?
        // Only the AdStatus constant with ordinal 6 triggers the callback.
        if (status != null && status.ordinal == 6) {
            callback()
        }
    }
}
