package app.delay.control

import ad.data.model.AdResult
import ads.loader.AdLoader
import app.media.model2.ValueConsumer
import app.ad.webview.impl.ValueEvent
import app.popup.log.PopupLog
import lib.text.codec.impl.TextDecoder

class DialogConsumer<T>(private val viewModel: PopupScenesViewModel, private val key: String) :
    ValueConsumer {
    override fun accept(avalue: Any?) {
        avalue as AdResult
        // decode the log label: each byte is xor-ed with the one before it
        val bs = byteArrayOf()
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (74 xor bs[0].toInt()).toByte()
        val log = "${PopupScenesViewModel.logTag} " + String(bs) + avalue
        PopupLog.logger().log(log)
        when (avalue.status.ordinal) {
            2 -> {
                val adAvailable = viewModel.adAvailable
                val hasAd = AdLoader.getInstance().hasAd(key)
                adAvailable.setValue(
                    ValueEvent(0, TextDecoder.decode(byteArrayOf(), 228), hasAd)
                )
            }
        }
    }
}
