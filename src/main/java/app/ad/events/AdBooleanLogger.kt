/*
 * Takes a nullable value, casts it to Boolean and logs it via DefaultTag.info after a decoded
 * prefix.
 */
package app.ad.events

import app.ads.fragment.DefaultTag
import app.media.model2.ValueConsumer
import common.text.TextResources

object AdBooleanLogger : ValueConsumer<Any?> {
    override fun accept(data: Any?) {
        val value = data as Boolean?
        DefaultTag.info(TextResources.decode(byteArrayOf(), 231), TextResources.decode(byteArrayOf(), 102) + value)
    }
}
