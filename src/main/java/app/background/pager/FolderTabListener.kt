/*
 * Logs the position and text of each selected tab, signals EventReporter, then broadcasts an event
 * with the tab's text under one key. Unselect and reselect do nothing.
 */
package app.background.pager

import app.bootstrap.EventDispatcher
import app.download.util.DownloadLogger
import app.picture.cache.store.EventReporter
import com.google.android.material.tabs.TabLayout
import app.strings.ByteStringDecoder
import app.util.CoroutineUtils
import app.strings.StringDecoder

class FolderTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        DownloadLogger.getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 48) + tab?.position + StringDecoder.decodeText(byteArrayOf(), 99) + tab?.text)
        EventReporter.reportStart()
        // The broadcast runs only for a non-null tab, but the log line above always runs and
        // prints null for a missing tab.
        tab?.let { EventDispatcher.broadcastEvent(StringDecoder.decodeText(byteArrayOf(), 251), CoroutineUtils.toMap(StringDecoder.decodeText(byteArrayOf(), 67) to it.text.toString())) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }
}
