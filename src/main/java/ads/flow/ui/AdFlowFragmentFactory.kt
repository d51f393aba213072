/*
 * Creates the popup fragment shown for an ad slot and configures the popup window around it.
 * attachTo centers the window with zero margins, no background dim and cancel allowed. build reads
 * the open delay, landing URL and deep link from the banner style config, copies the host's flow
 * path step names, source, key and parameters into PopupParams, and returns a SceneAnimFragment
 * carrying those params in its arguments Bundle. With no landing URL configured, build posts an
 * event on AnimEventBus and returns null instead of a fragment.
 */
package ads.flow.ui

import app.flow.fragment.FragmentFactory
import app.popup.flow.PopupParams
import app.flow.fragment.FlowFragments.FlowRequest
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.util.text.codec.cipher.StringCipher
import app.config.model.ConfigProvider
import app.config.remote.RemoteConfig2 as BannerConfig
import app.events.Reloadable
import app.lock.help.AnimEventBus
import app.popup.config.PopupConfig
import common.text.TextResources

class AdFlowFragmentFactory(@JvmField val host: FlowRequest) : FragmentFactory {
    override fun attachTo(config: PopupConfig) {
        config.gravity = Gravity.CENTER
        config.setMargins(0, 0, 0, 0)
        config.animationStyle = 1
        config.dimBackground = false
        config.cancelable = true
    }

    override fun build(slot: BannerConfig.AdSlot, reloadable: Reloadable): Fragment? {
        val flowPath = host.toFlowPath()
        val styleConfig = ConfigProvider.config?.bannerConfig?.getStyleConfig()
        // Defaults to 5 if any link of the config chain or openDelay is null; the value is stored
        // later as retryCount.
        val delay = styleConfig?.openDelay ?: 5
        // A null lotteUrl becomes an empty string, which the check below treats as having no
        // landing URL.
        val landUrl = styleConfig?.lotteUrl ?: ""
        val deepLink = styleConfig?.deepLinkUrl ?: ""
        if (landUrl.isEmpty()) {
            AnimEventBus.bus().post(TextResources.decode(byteArrayOf(), 54))
            return null
        }

        val params = PopupParams(100, slot.hasClose(), host.name).apply {
            stepAd1 = flowPath.getStepAdName(1)
            stepAd2 = flowPath.getStepAdName(2)
            stepAd3 = flowPath.getStepAdName(3)
            stepAd4 = flowPath.getStepAdName(4)
            setFrom(flowPath.from)
            flowKey = flowPath.getFlowKey()
            this.params = flowPath.getParam()
            autoShow = host.enabled
            extraInfo = landUrl
            extraData = deepLink
            retryCount = delay
        }
        StringCipher.decrypt(byteArrayOf(), 141)
        val args = Bundle().apply { putParcelable(StringCipher.decrypt(byteArrayOf(), 57), params) }
        val fragment = SceneAnimFragment().apply { arguments = args }
        return fragment
    }

    companion object {
        // Decodes a string at class load; the result is not used.
        init {
            val bytes = byteArrayOf()
            var index = 13
            while (index >= 1) {
                val prev = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
                index = prev
            }
            bytes[0] = (bytes[0].toInt() xor 89).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
