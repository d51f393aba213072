/*
 * Runs every configured scanner on the IO dispatcher and deletes each child task of every entry a
 * scanner reports, passing tasks whose deletion succeeded to returnCallback. The scanning flag
 * keeps passes from overlapping: it is checked first, set before each scan and cleared after the
 * loop. The running flag decides, scanner by scanner, whether that scanner is run at all.
 */
package app.junk.coroutine

import android.util.Log
import app.scan.base.ScanTask as JunkScanner
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.strings.StringDecoder
import kotlinx.coroutines.withContext
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2
import kotlinx.coroutines.Dispatchers
import common.text.TextResources

/** Core filter logic. */
suspend fun JunkCleaner.filterJunk(
    returnCallback: (DownloadTask) -> Unit
) {
    withContext(Dispatchers.IO) {
        val scanItems: List<JunkScanner>? = this@filterJunk.items
        if (scanItems.isNullOrEmpty()) {
            Log.d(StringDecoder.decodeText(ByteArray(0), 242), TextResources.decode(ByteArray(0), 214))
            return@withContext
        }
        // Returns without scanning when another pass has already set the flag.
        if (this@filterJunk.scanning.get()) {
            Log.d(TextResources.decode(ByteArray(0), 45), StringDecoder.decodeText(ByteArray(0), 199))
            return@withContext
        }
        for (cleaner in scanItems) {
            if (!this@filterJunk.running.get()) {
                continue
            }
            this@filterJunk.scanning.set(true)
            cleaner.runScan(o0Oo0O00_2<NavigationEntry> { queryResult: NavigationEntry? ->
                if (queryResult == null) {
                    return@o0Oo0O00_2
                }
                val children: List<DownloadTask>? = queryResult.children
                if (!children.isNullOrEmpty()) {
                    val iterator2 = children.iterator()
                    while (iterator2.hasNext()) {
                        val task = iterator2.next()
                        // Only tasks for which delete returns true reach the callback, and failed
                        // deletions are dropped without notice.
                        if (this@filterJunk.delete(task)) {
                            returnCallback(task)
                        }
                    }
                }
            })
        }
        this@filterJunk.scanning.set(false)
    }
}
