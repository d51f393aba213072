/*
 * Reacts to the camera fragment's tab changes. A selection stores the tab position as
 * currentIndex, logs it with the tab text, reports a start, broadcasts an event carrying the text,
 * and styles the tab as selected. Unselection restyles the tab as unselected, and reselection does
 * nothing.
 */
package app.magic.tab

import app.bootstrap.EventDispatcher
import app.util.CoroutineUtils
import app.picture.cache.store.EventReporter
import app.download.util.DownloadLogger
import app.strings.StringDecoder
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

class TabSelectionListener(private val fragment: MagicCameraFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws NullPointerException here, before any logging.
        fragment.currentIndex = tab?.position!!
        DownloadLogger.getLogger().log(
            StringDecoder.decode(byteArrayOf(), 207) + fragment.currentIndex + oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(
                byteArrayOf(),
                194,
            ) + tab?.text,
        )
        EventReporter.reportStart()
        // tab?.text.toString() gives the string "null" when the text is absent.
        EventDispatcher.broadcastEvent(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 125),
            CoroutineUtils.mapOf(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 144) to tab?.text.toString()),
        )
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
