/*
 * Reacts to page and ad lifecycle callbacks. Binding a page broadcasts an event map describing the
 * page. Attaching a page asks AdLauncher to open an ad. Starting or detaching an ad slot
 * dispatches a message whose name is rebuilt from bytes. The other callbacks do nothing.
 */
package app.ad.events

import android.content.Context
import ad.settings.AdSlotConfig
import app.bootstrap.EventDispatcher
import app.config.AppLifecycleListener
import app.config.PageInfo
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class AdEventHandler : AppLifecycleListener {
    override fun onCreate() {}
    override fun onResume() {}
    override fun onDestroy() {}
    override fun onRelease() {}

    override fun onBind(context: Context, pageInfo: PageInfo) {
        val appType = if (pageInfo.type == 1) {
            // For type 1 pages, three or more tags pick one label and fewer pick another; null
            // tags count as an empty list. Any other type gets a third label.
            if ((pageInfo.tags ?: emptyList()).size >= 3) TextResources.decode(byteArrayOf(), 189) else TextResources.decode(byteArrayOf(), 79)
        } else StringCipher.decode(byteArrayOf(), 201)
        EventDispatcher.broadcastEvent(
            StringCipher.decode(byteArrayOf(), 82),
            mapOf(
                TextResources.decode(byteArrayOf(), 144) to pageInfo.url.toString(),
                StringCipher.decode(byteArrayOf(), 209) to appType,
                TextResources.decode(byteArrayOf(), 39) to (pageInfo.parent?.packageName ?: StringCipher.decode(byteArrayOf(), 229)),
                StringCipher.decode(byteArrayOf(), 0) to pageInfo.label,
                TextResources.decode(byteArrayOf(), 99) to TextResources.decode(byteArrayOf(), 6)
            )
        )
    }

    override fun onAttach(context: Context, pageInfo: PageInfo) {
        AdLauncher.launchAd(context)
    }

    override fun onStart(
        context: Context,
        adConfig: AdSlotConfig
    ) {
        val bs = byteArrayOf()
        // 逐字节异或还原消息名
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (237 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatchMessage(String(bs, Charsets.UTF_8))
    }

    override fun onStop(
        context: Context,
        adConfig: AdSlotConfig
    ) {
    }

    override fun onFocusChanged(hasFocus: Boolean) {

    }

    override fun onDetach(context: Context, adConfig: AdSlotConfig) {
        val bs = byteArrayOf()
        // 逐字节异或还原消息名
        for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 70).toByte()
        EventDispatcher.dispatchMessage(String(bs, Charsets.UTF_8))
    }
}
