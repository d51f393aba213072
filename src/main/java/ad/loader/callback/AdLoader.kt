/*
 * Requests ads and reports their progress as AdStatus values. loadAd passes the placement, a
 * wrapped container, the request info and a view factory to the shared loader, and forwards only
 * the result's status. showAd builds one callback object that logs each ad event and maps it to a
 * status for the caller. If bootstrap is ready, showAd reports reward and then close at once.
 * Otherwise it shows a dialog that loads the placement and sends its events through those same
 * callbacks.
 */
package ad.loader.callback

import android.view.ViewGroup
import app.logging.FileLogger as AppLogger
import ads.loader.AdLoader as AdLoadManager
import ad.container.view.ContainerFactory
import ads.loader.FilterQuery
import app.ads.render.AdViewFactory
import ad.dialog.AdLoadDialog.AdDialogArgs
import ad.dialog.AdLoadDialog
import app.util.text.codec.cipher.StringCipher
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import sdk.view.fallback.FallbackAdBuilder
import androidx.fragment.app.FragmentManager as DialogHost
import sdk.ad.AdRequestInfo
import common.text.TextResources
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLoader {
    @JvmField
    var requestCount = 0

    /**
     * When no viewFactory is passed, each call creates a new FallbackAdBuilder. onStatus receives
     * only result.status; the rest of the result is dropped.
     */
    fun loadAd(
        placementId: String,
        container: ViewGroup,
        requestInfo: AdRequestInfo,
        viewFactory: AdViewFactory = FallbackAdBuilder(),
        onStatus: (AdStatus) -> Unit
    ) {

            AdLoadManager.instance.loadAdWithSize(
                placementId,
                ContainerFactory.create(container),
                requestInfo,
                viewFactory
            ) { result ->
                onStatus(result.status)
            }

    }

    /**
     * 显示广告
     */
    fun showAd(
        placementId: String,
        fragmentManager: DialogHost,
        onStatus: (AdStatus) -> Unit
    ) {
        // Each override logs through the same logger and then reports exactly one AdStatus.
        // onError adds msg to the log text but passes only ERROR to onStatus.
        val listener = object : AdEventCallbacks() {
            override fun onLoadEnd() {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186)).log(StringCipher.decrypt(byteArrayOf(), 194))
                onStatus(AdStatus.LOAD_END)
            }

            override fun onLoadSuccess() {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186))
                    .log(StringCipher.decrypt(byteArrayOf(), 104))
                onStatus(AdStatus.LOAD_SUCCESS)
            }

            override fun onReward() {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186)).log(TextResources.decode(byteArrayOf(), 212))
                onStatus(AdStatus.REWARD)
            }

            override fun onClose() {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186)).log(StringCipher.decrypt(byteArrayOf(), 66))
                onStatus(AdStatus.CLOSE)
            }

            override fun onError(msg: String) {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186)).log(StringCipher.decrypt(byteArrayOf(), 101) + msg)
                onStatus(AdStatus.ERROR)

            }

            override fun onClick() {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186))
                    .log(StringCipher.decrypt(byteArrayOf(), 190))
                onStatus(AdStatus.CLICK)
            }

            override fun onNormal() {
                AppLogger.currentLoader(StringCipher.decrypt(byteArrayOf(), 186)).log(TextResources.decode(byteArrayOf(), 233))
                onStatus(AdStatus.NORMAL)
            }
        }

        // The branch below depends on readiness, and the event log is dispatched only on the ready
        // path.
        val isInitialized = AppBootstrap.isReady()
        if (isInitialized) EventDispatcher.log(TextResources.decode(byteArrayOf(), 133))
        val config = FilterQuery.instance.findEntry(placementId)
        config?.type
        // On the ready path there is no dialog or load event; the caller sees REWARD and then
        // CLOSE, in that order.
        if (isInitialized) {
            // 已就绪时直接回调奖励和关闭
            listener.onReward()
            listener.onClose()
        } else {

            // AdEventConsumer wraps the listener, so the dialog's events reach the same status
            // mapping as above.
            val dialog = AdLoadDialog.build(
                AdDialogArgs(
                    placementId = placementId,
                    autoLoad = true,
                    preload = false,
                    showProgress = true
                ),
                AdEventConsumer(listener)
            )
            // 原地还原对话框标签前缀
            val tagBytes = byteArrayOf()
            // Going downward, each byte from index 15 to 1 is XORed with its predecessor while
            // that predecessor is still unchanged. This needs at least 16 bytes.
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            tagBytes[0] = (77 xor tagBytes[0].toInt()).toByte()
            // A random suffix from 1 to 100 inclusive is added to the tag, so two shows can still
            // end up with the same tag.
            dialog.show(fragmentManager, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        }
    }
}
