/*
 * Reacts to tab changes on the wallpaper screen. On selection it logs the tab position and text,
 * records an event, broadcasts the tab text and restyles the tab as active. On unselection it only
 * restyles the tab as inactive.
 */
package app.wallpaper.detail

import app.bootstrap.EventDispatcher
import app.download.util.DownloadLogger
import app.util.text.codec.cipher.StringCipher
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class TabSelectionHandler(private val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        DownloadLogger.getLogger().log(oOOooOoo.oo00000O(byteArrayOf(), 90) + tab?.position + oOOooOoo.oo00000O(byteArrayOf(), 204) + tab?.text)
        EventDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 90))
        
        // A null tab skips only the broadcast; the log line and the restyle still run, with null
        // passed through.
        tab?.let {
            EventDispatcher.broadcastEvent(
                oOOooOoo.oo00000O(byteArrayOf(), 136),
                mapOf(oOOooOoo.oo00000O(byteArrayOf(), 128) to "${it.text}")
            )
        }
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
