package com.tz.scenes.impl.ui.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ad.container.view.ViewGroupContainer
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import ads.loader.AdLoader
import app.media.model2.ValueConsumer
import app.popup.flow.PopupParams
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The plaque (interstitial) ad page of a pop-up flow, built by [ad.flow.fragment.FlowFragmentFactory]
 * with the flow's [PopupParams] under that factory's key: it shows the flow's step-1 ad and, once
 * the ad is closed or fails, tells [countConsumer] how many ads of its slot are left loaded (the
 * flow reloads at none) and closes its host.
 */
class AdPFragment : Fragment() {

    var countConsumer: ValueConsumer<Int>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adId = arguments?.getParcelable<PopupParams>(StringDecoder.decode(byteArrayOf(), 199))?.stepAd1
        if (adId.isNullOrEmpty()) {
            activity?.finish()
            return
        }
        AdLoader.instance.loadAdWithSize(adId, ViewGroupContainer(view as ViewGroup), callback = ValueConsumer<AdResult<AdSlotConfig>> { result ->
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                countConsumer?.accept(AdLoader.instance.lookupIndex(adId))
                activity?.finish()
            }
        })
    }
}
