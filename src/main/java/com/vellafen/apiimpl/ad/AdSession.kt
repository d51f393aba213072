package com.vellafen.apiimpl.ad

import ad.data.model.AdResult
import ad.loader.AdQueue
import ad.settings.AdSlotConfig
import ad.settings.ParamEntry
import ad.view.AdContainer
import app.ad.container.state.AdEventLogger
import app.ad.load.request.AdLoadTask
import app.ads.host.ViewEventListener
import app.ads.host.ViewHost
import app.ads.render.AdViewFactory
import app.media.model2.ValueConsumer
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * One ad shown in a host: queued for a load of its source, it tells [consumer] of each status and,
 * once the load ended with an ad, renders that ad into the host.
 */
class AdSession(
    val adConfig: AdSlotConfig,
    source: ParamEntry,
    val consumer: ValueConsumer<AdResult<AdSlotConfig>>
) : AdLoadTask(adConfig, source), ViewEventListener {

    private var host: ViewHost? = null
    private var primary: AdViewFactory? = null
    private var fallback: AdViewFactory? = null

    /** Reports the shown ad's events (shown, click, close…) as this session's own. */
    private val eventLogger = object : AdEventLogger(source.key) {
        override fun setStatus(newStatus: AdStatus, message: String) {
            super.setStatus(newStatus, message)
            this@AdSession.notifyStatus(newStatus, message)
        }
    }

    /** Starts the load for [host]; the ad is rendered with [primaryRenderer], or [fallbackRenderer] for template ads. */
    fun start(host: ViewHost, fallbackRenderer: AdViewFactory?, primaryRenderer: AdViewFactory?) {
        this.host = host
        this.fallback = fallbackRenderer
        this.primary = primaryRenderer
        startTimer(adConfig.expireTime)
        AdQueue.INSTANCE.enqueue(this)
    }

    override fun setStatus(newStatus: AdStatus, message: String) {
        super.setStatus(newStatus, message)
        newStatus.toApiStatus()?.let { consumer.accept(AdResult(adConfig, it, message)) }
        if (newStatus == AdStatus.LOAD_END) {
            cancelTimer()
            val target = host
            if (currentAd != null && target != null) show(target, primary, fallback)
        } else if (newStatus.ordinal >= AdStatus.CLOSE.ordinal) {
            release()
        }
    }

    private fun show(target: ViewHost, renderer: AdViewFactory?, fallbackRenderer: AdViewFactory?): Boolean {
        val ad = currentAd ?: return false
        if (destroyed.get()) return false
        val container = AdContainer().also { it.host = target }
        return try {
            val view = ad.createAdView(adConfig.adUnitId, container, renderer, fallbackRenderer, eventLogger)
            container.addADView(view, ad.type)
            true
        } catch (e: Exception) {
            notifyStatus(AdStatus.SHOW_FAILED, e.message ?: "")
            false
        }
    }

    override fun close() {
        release()
        currentAd?.destroy()
        currentAd = null
    }

    override fun onInterceptEvent(host: ViewHost, ev: AdViewFactory): Boolean {
        this.host = host
        return show(host, ev, fallback)
    }

    override fun onDispatchEvent(host: ViewHost, ev: AdViewFactory, viewMap: AdViewFactory): Boolean {
        this.host = host
        return show(host, ev, viewMap)
    }
}
