/*
 * Builds the UnlockRedPackFragment shown for an ad slot and sets up the popup that hosts it. build
 * sets the fragment's title and subtitle from decoded text and wires two callbacks. The primary
 * callback broadcasts events carrying the flow path's parameter, chosen by the status ordinal. The
 * secondary callback is the shared StatusLogger, which dispatches plain messages. attachTo only
 * sets the popup's layout and does not depend on build.
 */
package app.flow.ad.ui

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.config.remote.RemoteConfig2
import app.events.Reloadable as AdEvent
import app.flow.fragment.FlowFragments
import app.flow.fragment.FragmentFactory
import app.strings.StringDecoder
import com.lib.common.ui.tab.host.TabPagerHost
import app.media.model2.ValueConsumer
import app.popup.config.PopupConfig
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * provider is read only in build, where it is turned into the FlowPath that tags every broadcast.
 */
class FlowFragmentFactory(private val provider: FlowFragments.FlowRequest) : FragmentFactory {
    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (251 xor bs[0].toInt()).toByte()
            // The decoded value is discarded.
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * A single object is shared as the secondary callback by every fragment this factory builds.
     * It ignores null statuses and dispatches only for ordinals 3 and 4; every other status is
     * dropped.
     */
    object StatusLogger : ValueConsumer<AdStatus> {
        override fun accept(p1: AdStatus?) {
            val adStatus: AdStatus? = p1
            adStatus?.let {
                // As with the primary callback, these ordinal numbers follow the AdStatus
                // declaration order, so reordering the enum changes which branch runs.
                when (it.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 14 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 158).toByte()
                        EventDispatcher.dispatchMessage(String(bs, Charsets.UTF_8))
                    }
                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 15 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 148).toByte()
                        EventDispatcher.dispatchMessage(String(bs, Charsets.UTF_8))
                    }
                }
            }
        }
    }

    override fun attachTo(info: PopupConfig): Unit {
        // Centres the popup and dims what lies behind it.
        info.gravity = Gravity.CENTER
        // The same margin value is used for all four sides.
        info.setMargins(TabPagerHost.marginValue(), TabPagerHost.marginValue(), TabPagerHost.marginValue(), TabPagerHost.marginValue())
        info.dimBackground = true
    }

    override fun build(slot: RemoteConfig2.AdSlot, path: AdEvent): Fragment {
        // Undo the chained XOR, then apply the key to the first byte.
        val subtitleBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            subtitleBytes[i] = (subtitleBytes[i].toInt() xor subtitleBytes[i - 1].toInt()).toByte()
        }
        subtitleBytes[0] = (subtitleBytes[0].toInt() xor 67).toByte()
        val subtitleText = String(subtitleBytes, Charsets.UTF_8)
        // flowPath is computed once per build and captured by the callback below. getParam is
        // still called at each broadcast, so every event from this fragment reads from the same
        // FlowPath object.
        val flowPath: FlowPath = provider.toFlowPath()
        val titleBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 149).toByte()
        val titleText = String(titleBytes, Charsets.UTF_8)
        // arguments gets a fresh, empty Bundle; the other settings are held in fields rather than
        // in the bundle.
        val fragment = UnlockRedPackFragment().apply {
            arguments = Bundle()
            title = titleText
            subtitle = subtitleText
            // Ordinal 3 broadcasts one event, ordinal 4 broadcasts three, ordinal 6 broadcasts
            // one, and null or any other status broadcasts nothing.
            primaryStatusCallback = ValueConsumer<AdStatus> { p1 ->
                val adStatus: AdStatus? = p1
                adStatus?.let {
                    when (it.ordinal) {
                        3 -> {
                            val bs = byteArrayOf()
                            for (i in 11 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (220 xor bs[0].toInt()).toByte()
                            EventDispatcher.broadcastEvent(String(bs, Charsets.UTF_8), flowPath.getParam())
                        }
                        4 -> {
                            // These three broadcasts go out in order, each with the same flow-path
                            // parameter but with names produced by three different decoding
                            // routines.
                            EventDispatcher.broadcastEvent(StringDecoder.decodeXorString7(), flowPath.getParam())
                            val bs = byteArrayOf()
                            StringDecoder.decodeInPlace(bs, 230)
                            EventDispatcher.broadcastEvent(String(bs, Charsets.UTF_8), flowPath.getParam())
                            val bs2 = byteArrayOf()
                            EventDispatcher.broadcastEvent(StringCipher.decodeToString(bs2, 104, bs2, Charsets.UTF_8), flowPath.getParam())
                        }
                        6 -> {
                            val bs = byteArrayOf()
                            for (i in 18 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (101 xor bs[0].toInt()).toByte()
                            EventDispatcher.broadcastEvent(String(bs, Charsets.UTF_8), flowPath.getParam())
                        }
                    }
                }
            }
            // Both callbacks receive statuses, but only the primary one is also called by the
            // close handler and by AdStatusConsumer.
            secondaryStatusCallback = FlowFragmentFactory.StatusLogger
        }
        // The fragment is returned unattached; the popup's placement comes separately from
        // attachTo.
        return fragment
    }
}
