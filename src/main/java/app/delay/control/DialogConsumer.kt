/*
 * Logs each ad result it receives under the view model's tag. When the result's status ordinal is
 * 2, it publishes a new event on the view model's adLoadResult that carries whether the loader has
 * an ad for the key.
 */
package app.delay.control

import ad.data.model.AdResult
import ads.loader.AdLoader
import app.media.model2.ValueConsumer
import app.media.model2.ApiResponse as ValueEvent
import app.lock.help.AnimEventBus as PopupLog
import lib.text.codec.impl.TextDecoder

class DialogConsumer<T>(private val viewModel: PopupScenesViewModel, private val key: String) :
    ValueConsumer<T> {
    override fun accept(avalue: T) {
        avalue as AdResult<*>
        // decode the log label: each byte is xor-ed with the one before it
        val bs = byteArrayOf()
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (74 xor bs[0].toInt()).toByte()
        val log = "${PopupScenesViewModel.TAG} " + String(bs) + avalue
        PopupLog.logger().log(log)
        when (avalue.status.ordinal) {
            2 -> {
                val adAvailable = viewModel.adLoadResult
                // Availability is read from the loader when the result arrives, not taken from the
                // result itself, so the event shows the loader's state for this key at that
                // moment.
                val hasAd = AdLoader.instance.hasAvailable(key)
                adAvailable.setValue(
                    ValueEvent(0, TextDecoder.decode(byteArrayOf(), 228), hasAd)
                )
            }
        }
    }
}
