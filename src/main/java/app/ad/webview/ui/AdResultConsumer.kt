/*
 * Receives the ad load result for one slot and reports selected states through
 * adHost.wbWebDraw.returnAdResult, passing the slot id and ad type.
 */
package app.ad.webview.ui

import ad.data.model.AdResult
import android.widget.FrameLayout
import app.media.model2.ValueConsumer
import app.webad.WebDrawActivity

/**
 * 功能描述: 广告返回结果
 */
class AdResultConsumer constructor(
    val slotId: String,
    val adType: String,
    val adHost: WebDrawActivity.WebDrawCallback,
    adContainer: FrameLayout
) : ValueConsumer<AdResult<ad.settings.AdSlotConfig>> {

    override fun accept(result: AdResult<ad.settings.AdSlotConfig>) {
        val adResult = result as AdResult<*>
        val logger = adHost.getLogger()
        // 解码日志前缀
        val bytes = byteArrayOf()
        for (i in 14 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (79 xor bytes[0].toInt()).toByte()
        logger.debug(String(bytes, Charsets.UTF_8) + ":" + adResult)

        // 按状态序号回传广告结果
        when (adResult.status.ordinal) {
            // Ordinal 3 reports code 0 and ordinal 7 reports code 1; other states send nothing.
            // This relies on the enum's declaration order, so reordering the enum changes which
            // states are reported.
            3 -> {
                adHost.wbWebDraw.returnAdResult(slotId, 0, adType)
            }
            7 ->
                adHost.wbWebDraw.returnAdResult(slotId, 1, adType)
            else -> Unit
        }
    }

}
