package app.ad.load.request

import ad.loader.AdQueue
import ad.settings.AdSlotConfig
import ad.settings.ParamEntry
import ad.view.NativeAdWrapper
import app.ad.container.state.AdStateBase
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * Base of an ad load request: the slot's config and source, the ad bound to it once one is had,
 * and a timer that ends the load (failed, then ended) when no ad came in time.
 */
abstract class AdLoadBase(
    private val slotConfig: AdSlotConfig,
    private val entry: ParamEntry
) : AdStateBase(), AdRequestListener {

    /** The ad this request got, or null while none. */
    var currentAd: NativeAdWrapper? = null

    fun bindAd(ad: NativeAdWrapper) {
        currentAd = ad
    }

    override fun getAdSource(): ParamEntry = entry

    open fun getSource(): ParamEntry? = entry

    open fun getConfig(): AdSlotConfig? = slotConfig

    override fun getWeight(): Int = 0

    override fun getTimeout(): Int = 0

    /** Hands the request to the ad queue. */
    open fun start() {
        AdQueue.INSTANCE.enqueue(this)
    }

    /** Ends the request: stops its timer and marks it destroyed. */
    open fun release() {
        cancelTimer()
        destroyed.set(true)
    }

    override fun onTimeout() {
        notifyStatus(AdStatus.LOAD_FAILED)
        notifyStatus(AdStatus.LOAD_END)
    }
}
