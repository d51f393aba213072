/*
 * Turns a remote ad slot's name into the factory that will build its fragment, and defines the
 * request those factories receive. A caller wraps an AdSlot, name, optional tag and enabled flag
 * in FlowRequest, passes it to createFragment, and gets a FragmentFactory or null. Each branch
 * hands its factory the same request instance, so the route object stays shared with the caller.
 */
package app.flow.fragment

import app.config.remote.RemoteConfig2
import app.deeplink.pool.StringKeys
import ad.flow.fragment.AdLoaderFragmentFactory
import app.flow.ad.ui.FlowFragmentFactory
import app.flow.path.FlowPathLauncher
import app.core.ui.flow.scene.slot.fragment.phrase.PhraseHost
import app.popup.flow.PopupSceneFactory
import app.flow.route.FlowFragmentProvider
import app.flow.route.RouterFragmentProvider
import app.flow.screen.DetailScreenFactory
import app.flow.screen.SettingsScreenFactory
import app.flow.screen.SplashScreenFactory
import app.core.ui.flow.scene.slot.fragment.standard.StandardFragmentFactory
import app.flow.start.FlowStarter
import app.strings.StringDecoder
import app.strings.builder.util.StringBuilderFinisher as BuilderText
import com.tz.gg.appproxy.config.bean.FlowPath
import lib.text.codec.impl.TextDecoder

object FlowFragments {
    // Picks the factory that matches the slot's name; unknown slots get null.
    @JvmStatic
    fun createFragment(flowRequest: FlowRequest): FragmentFactory? {
        val adSlot = flowRequest.route

        // Branch keys are decoded at match time and tested top to bottom, so the first equal key
        // wins and any later duplicate is never reached.
        return when (adSlot.getName()) {
            StringKeys.primaryKey -> FlowFragmentProvider(flowRequest)
            TextDecoder.decode(byteArrayOf(), 130) -> PopupSceneFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 134) -> PopupSceneFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 35) -> FlowStarter(flowRequest)
            StringDecoder.decode(byteArrayOf(), 211) -> FlowPathLauncher(flowRequest)
            // These four keys all lead to the same ad loader factory.
            TextDecoder.decode(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 221),
            TextDecoder.decode(byteArrayOf(), 156),
            StringDecoder.decode(byteArrayOf(), 82) -> AdLoaderFragmentFactory(flowRequest)
            StringKeys.secondaryKey -> StandardFragmentFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 53) -> RouterFragmentProvider(flowRequest)
            // apply returns the same request after calling setClose on its route, so the caller's
            // AdSlot is changed before the router provider sees it, and only when this branch
            // matches.
            TextDecoder.decode(byteArrayOf(), 104) -> RouterFragmentProvider(flowRequest.apply { route.setClose(TextDecoder.decode(byteArrayOf(), 174)) })
            TextDecoder.decode(byteArrayOf(), 137) -> PopupSceneFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 38) -> PopupSceneFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 122) -> PopupSceneFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 184) -> PopupSceneFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 204) -> PopupSceneFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 31) -> FlowFragmentFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 210) -> PopupSceneFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 135) -> PopupSceneFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 164) -> PopupSceneFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 82) -> DetailScreenFactory(flowRequest)
            TextDecoder.decode(byteArrayOf(), 32) -> SettingsScreenFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 255) -> SplashScreenFactory(flowRequest)
            StringDecoder.decode(byteArrayOf(), 185) -> PhraseHost(flowRequest)
            else -> null
        }
    }


    /**
     * Data class equality and hashCode cover all four fields; tag and enabled default to an empty
     * string and false.
     */
    data class FlowRequest(
        @JvmField val route: RemoteConfig2.AdSlot, @JvmField val name: String, @JvmField val tag: String = "",
        @JvmField val enabled: Boolean = false
    ) {
        fun toFlowPath(): FlowPath {
            // A null path list from the route becomes an empty list; enabled is not carried into
            // the FlowPath.
            return FlowPath(name, route.getName(), route.getPaths().orEmpty(), tag)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 181)).append(route)
                .append(StringDecoder.decode(byteArrayOf(), 154)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 19)).append(tag)
                .append(TextDecoder.decode(byteArrayOf(), 222)).append(enabled)
            // The returned text is whatever BuilderText.finish produces from the appended labels
            // and values, not the builder's plain toString.
            return BuilderText.finish(byteArrayOf(41), 0, builder)
        }
    }
}
