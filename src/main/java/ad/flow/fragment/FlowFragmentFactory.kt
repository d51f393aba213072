/*
 * Builds an AdPFragment popup for a flow request. It packs the flow path's step ad names for steps
 * 1 to 4, its source, key and parameters, the slot's close flag and the request's enabled flag
 * into a PopupParams parcelable in the fragment arguments. A ValueConsumer attached to the
 * fragment reloads when the reported count drops to zero or below. attachTo makes the popup dimmed
 * and non-cancelable.
 */
package ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment
import app.media.model2.ValueConsumer
import app.events.Reloadable
import app.config.remote.RemoteConfig2
import app.flow.fragment.FlowFragments
import app.flow.fragment.FragmentFactory
import app.popup.flow.PopupParams
import app.popup.config.PopupConfig
import app.strings.StringDecoder

class FlowFragmentFactory(val flowSource: FlowFragments.FlowRequest) :
    FragmentFactory {

    override fun attachTo(config: PopupConfig) {
        config.animationStyle = 1
        config.dimBackground = true
        config.cancelable = false
    }

    override fun build(slot: RemoteConfig2.AdSlot, reloadable: Reloadable): Fragment {
        // The path is recomputed on every build call here; nothing is cached.
        val flowPath = flowSource.toFlowPath()
        val popParams = PopupParams(100, slot.hasClose(), flowSource.name).apply {
            stepAd1 = flowPath.getStepAdName(1)
            stepAd2 = flowPath.getStepAdName(2)
            stepAd3 = flowPath.getStepAdName(3)
            stepAd4 = flowPath.getStepAdName(4)
            setFrom(flowPath.from)
            flowKey = flowPath.getFlowKey()
            params = flowPath.getParam()
            // Whether the popup shows automatically follows the request's enabled flag.
            autoShow = flowSource.enabled
        }
        // Reload once the reported count has run out
        val countConsumer = ValueConsumer<Int> {
            // Negative values also reload, and each value at or below zero triggers its own
            // reload, so repeated zeroes reload repeatedly.
            if (it <= 0) {
                reloadable.reload()
            }
        }
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 199), popParams)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.countConsumer = countConsumer
        return fragment
    }
}
