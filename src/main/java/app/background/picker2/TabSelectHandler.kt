/*
 * On tab selection, records tracking events and clears isLoaded, so onScrolled ignores the
 * scrolling that follows. It then scrolls the list to the first index that pageMap stores for the
 * tab's position.
 */
package app.background.picker2

import app.bootstrap.EventDispatcher
import app.download.util.DownloadLogger
import app.support.util.collection.map.ext.mapOfPair
import app.strings.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import app.background.edit.BackgroundEditActivity

/**
 * Handler for tab selection in the background list.
 * Scrolls the list to the first item of the selected tab's group.
 */
class TabSelectHandler(private val owner: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.track(oOOooOoo.oo00000O(byteArrayOf(), 120))
        tab?.let {
            EventDispatcher.broadcastEvent(
                ByteStringDecoder.decode(byteArrayOf(), 199),
                mapOfPair(oOOooOoo.oo00000O(byteArrayOf(), 131) to it.tag.toString())
            )
        }

        owner.isLoaded = false
        // A null tab throws here, after the tracking event has already been recorded.
        val position = tab?.position!!

        DownloadLogger.getInstance().log("")

        // Only the entry whose key equals the tab position matches, so there is at most one
        // scroll, and none when the map has no entry.
        val filtered = owner.pageMap.filter { it.key == position }
        filtered.entries.forEach { entry ->
            DownloadLogger.getInstance().log(oOOooOoo.oo00000O(byteArrayOf(), 205) + entry.value[0])
            owner.binding.listPanel.recyclerView.scrollToPosition(entry.value[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
