/*
 * Builds one category NavigationEntry from the image records ImageStore returns and passes it to
 * the caller. runScan wraps each record in a DownloadTask child, attaches the list to the category
 * and then calls accept once. clearCache does no work.
 */
package app.cache.scan

import app.core.di.AppComponentHolder
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.media.model2.StringPair
import app.scan.base.ScanTask
import app.media.ImageStore
import app.strings.StringDecoder
import core.util.callback.Callback as Callback2

/**
 * Cache source that reports every entry returned by [ImageStore] as a child of one category entry.
 */
class FeedSource : ScanTask() {

    override fun runScan(callback: Callback2<NavigationEntry>): Boolean {
        val categoryEntry = NavigationEntry(
            2,
            StringDecoder.decode(byteArrayOf(), 143),
            StringDecoder.decode(byteArrayOf(), 204),
            null,
            badge = StringPair(StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 50))
        )
        val imageStore = ImageStore()
        val allEntries = imageStore.queryImages(AppComponentHolder.baseAppComponent.database(), StringDecoder.decode(byteArrayOf(), 29), 1, Int.MAX_VALUE)
        val children = mutableListOf<DownloadTask>()
        var totalSize = 0L
        for (entry in allEntries) {
            // Null fields fall back to 0 and an empty string, so every record still yields a
            // child.
            val createdAt = entry.createdAt ?: 0L
            val descriptor = entry.description ?: ""
            children.add(DownloadTask(state=0, priority=1, url=StringDecoder.decode(byteArrayOf(), 249), name=StringDecoder.decode(byteArrayOf(), 62), totalBytes=createdAt, downloadedBytes=entry.fileSize, mimeType=descriptor, metadata=entry))
            // Running sum of each record's fileSize, which stays 0 when the query returns no
            // records.
            totalSize += entry.fileSize
        }
        categoryEntry.children = children
        categoryEntry.id = totalSize
        // The callback fires only after all children are attached, and the scan always reports
        // success.
        callback.accept(categoryEntry)
        return true
    }

    /**
     * Reports success without removing anything, whatever entry is passed.
     */
    override fun clearCache(entry: NavigationEntry): Boolean = true
}
