/*
 * Opens an ad on the current screen when it is a live FragmentActivity, and logs each AdStatus
 * that comes back through a private callback.
 */
package app.ad.events

import android.content.Context
import ad.dialog.AdLoader
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.crashreport.LogHelper
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object AdLauncher {

    private val adTestValue = StringCipher.decode(byteArrayOf(), 219)


    @JvmStatic
    fun launchAd(context: Context?) {
        // Contexts that are not a FragmentActivity, including null, are only logged and skipped.
        if (context !is FragmentActivity) {
            LogHelper.logDebug(TextResources.decode(byteArrayOf(), 4), TextResources.decode(byteArrayOf(), 16) + context + TextResources.decode(byteArrayOf(), 5))
            return
        }
        val activity = context
        // An ad opens only while the activity is resumed and neither finishing nor destroyed, so
        // late or background calls do nothing.
        if (activity.isDestroyed || activity.isFinishing || activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        val bs = byteArrayOf()
        // 逐字节异或还原广告位标识
        for (i in 8 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (179 xor bs[0].toInt()).toByte()
        val adId = String(bs, Charsets.UTF_8)
        // The slot id rebuilt above goes into the params, with enabled switched off before the
        // load.
        val params = AdActivity.Params(adId).apply { enabled = false }
        AdLoader.openAdWithCallback(context, params, true, AdStatusLogger)
    }

    /**
     * Callback passed to AdLoader; it logs each received status after a prefix rebuilt the same
     * way.
     */
    private object AdStatusLogger : ValueConsumer<AdStatus> {
        override fun accept(data: AdStatus) {
            val status = data as AdStatus?
            val bs = byteArrayOf()
            // 逐字节异或还原日志前缀
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (219 xor bs[0].toInt()).toByte()
            LogHelper.logDebug(TextResources.decode(byteArrayOf(), 52), String(bs, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 60) + status)
        }
    }
}
