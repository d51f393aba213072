/*
 * Supplies the popup for a flow request by ARouter navigation instead of creating the fragment
 * directly. attachTo applies the same centered, equally inset, dimmed layout. build broadcasts two
 * events with the flow path's parameter, logs the flow key inside brackets, then navigates to a
 * routed fragment. It passes the flow path and the request's enabled flag as extras.
 */
package app.flow.route

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.events.Reloadable as EventRecord
import app.bootstrap.EventDispatcher
import app.config.remote.RemoteConfig2 as RemoteConfig
import app.popup.config.Constants
import app.popup.config.PopupConfig
import app.flow.fragment.FragmentFactory as FragmentProvider
import app.flow.fragment.FlowFragments.FlowRequest
import app.lock.help.AnimEventBus
import app.security.strings.codec.bytes.ByteCipher
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder
import com.lib.common.ui.tab.host.TabPagerHost
import common.text.TextResources

class RouterFragmentProvider(val route: FlowRequest) : FragmentProvider {

  override fun attachTo(config: PopupConfig) {
    config.gravity = Gravity.CENTER
    config.setMargins(
        TabPagerHost.marginValue(),
        TabPagerHost.marginValue(),
        TabPagerHost.marginValue(),
        TabPagerHost.marginValue()
    )
    config.dimBackground = true
  }

  override fun build(adSlot: RemoteConfig.AdSlot, impressionId: EventRecord): Fragment {
    val flowPath = route.toFlowPath()
    val eventBytes = byteArrayOf()
    StringDecoder.decodeInPlace(eventBytes, 230)
    EventDispatcher.broadcastEvent(String(eventBytes, Charsets.UTF_8), flowPath.getParam()
    )
    val logger = AnimEventBus.logger()
    val messageBytes = byteArrayOf()
    StringDecoder.decodeInPlace(messageBytes, 202)
    logger.info(String(messageBytes, Charsets.UTF_8) +
            StringCipher.decode(byteArrayOf(), 244) + flowPath.getFlowKey() + "]"
    )
    val cipherBytes = byteArrayOf()
    EventDispatcher.broadcastEvent(ByteCipher.decodeString(cipherBytes, 104, cipherBytes, Charsets.UTF_8),
        flowPath.getParam()
    )
    // The enabled flag is read once and sent as a boolean extra beside the serializable flow path
    // stored under Constants.PRIMARY_TEXT.
    val enabled = route.enabled
    // When navigation() returns null or a non-Fragment, the safe cast yields null and build throws
    // NullPointerException instead of returning.
    return ARouter.getInstance().build(TextResources.decode(byteArrayOf(),
        197)).withSerializable(Constants.PRIMARY_TEXT, flowPath)
        .withBoolean(TextResources.decode(byteArrayOf(), 104), enabled)
        .navigation() as? Fragment
        ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 33))
  }
}
