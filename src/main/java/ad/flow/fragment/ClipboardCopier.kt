package ad.flow.fragment

import app.popup.flow.PopupParams
import ads.loader.AdLoader
import app.util.CoroutineUtils
import oOOOooo0.ooOoOO0.oo0oOOo0

class ClipboardCopier : oo0oOOo0() {
    companion object {
        init {
            // Decodes an embedded string; the result is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (131 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    lateinit var source: PopupParams
    private val sourceLazy = CoroutineUtils.createLazy { source.buildParams() }

    // Hands the field picked by index (1-4) to the ad loader unless it is empty.
    fun copyFieldByIndex(index: Int) {
        val value: String? = when (index) {
            1 -> source.stepAd1
            2 -> source.stepAd2
            3 -> source.stepAd3
            4 -> source.stepAd4
            else -> ""
        }
        if (value.isNullOrEmpty()) return
        AdLoader.instance.canShow(value)
    }
}
