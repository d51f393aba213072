package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.loader.callback.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Shows the games' in-page ads through the ad engine. */
class AdManager private constructor() {

    /** What a game page hears of its ad. */
    interface Callback {
        fun onStatus(status: AdStatus)
    }

    /** Loads the ad [adId] into [container] for as long as [lifecycleOwner] lives; [callback] hears its status. */
    fun showAd(adId: String, container: ViewGroup, lifecycleOwner: LifecycleOwner, callback: Callback) {
        AdLoader.loadAd(adId, container, lifecycleOwner, onStatus = { callback.onStatus(it) })
    }

    companion object {
        @JvmStatic
        val instance: AdManager by lazy { AdManager() }
    }
}
