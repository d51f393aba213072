/*
 * Runs each scanner while running is set and collects every reported entry into one shared
 * summary. Progress is reported with code 101 for each entry and with code 102 once at the end.
 * After that, the summary wrapped with code 106 is posted to pendingQueue unless the queue already
 * holds a value.
 */
package app.junk.coroutine

import android.util.Log
import app.media.model2.CodedValue
import app.media.model2.NavigationEntry
import app.media.model2.Playlist as ScanSummary
import app.media.model2.TriConsumer
import app.strings.StringDecoder
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

/**
 * 扫描垃圾的核心业务逻辑。
 */
/** Core scan logic. */
suspend fun JunkCleaner.scanJunk(
    progressCallback: TriConsumer<Int, NavigationEntry?, ScanSummary>?
) {
    // The first constructor parameter keeps its default value.
    val summary = ScanSummary(version = 0L, items = ArrayList())
    val scanPromise = CodedValue(106, summary)

    val scanItems = items
    if (scanItems.isNullOrEmpty()) {
        Log.d(StringDecoder.decodeText(ByteArray(0), 38), StringDecoder.decodeText(ByteArray(0), 67))
        return
    }

    for (cleaner in scanItems) {
        if (!running.get()) {
            continue
        }
        cleaner.runScan(o0Oo0O00_2<NavigationEntry> {
            summary.items?.add(it)
            // The version adds up entry ids, so ids 3 and 5 give 8.
            summary.version += it.id
            progressCallback?.accept(101, it, summary)
        })
    }
    progressCallback?.accept(102, null, summary)
    if (pendingQueue.value == null) {
        pendingQueue.postValue(scanPromise)
    }
}
