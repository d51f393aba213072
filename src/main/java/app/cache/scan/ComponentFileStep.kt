/*
 * Builds one result entry from an image query rather than a folder walk. It asks ImageStore for
 * items through the app-wide component's context and wraps each returned item as a DownloadTask
 * child. Their file sizes are summed into the root's id before the root goes to the callback.
 */
package app.cache.scan

import app.media.ImageStore
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.media.model2.StringPair
import app.scan.base.ScanTask
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher
import core.util.callback.Callback as ResultConsumer
import common.text.TextResources

class ComponentFileStep : ScanTask() {

    override fun runScan(callback: ResultConsumer<NavigationEntry>): Boolean {
        val root = NavigationEntry(
            type = 2,
            label = StringCipher.decode(byteArrayOf(), 73),
            description = StringCipher.decode(byteArrayOf(), 213),
            icon = null,
            badge = StringPair(
                StringCipher.decode(byteArrayOf(), 8),
                StringCipher.decode(byteArrayOf(), 17)
            )
        )
        val imageStore = ImageStore()
        // Relies on baseAppComponent having been set up before this scan runs.
        val component = AppComponentHolder.baseAppComponent
        val list = imageStore.queryImages(
            component.context,
            TextResources.decode(byteArrayOf(), 134),
            1,
            Int.MAX_VALUE
        )
        var total = 0L
        val data = arrayListOf<DownloadTask>().apply {
            list.forEach {
                add(
                    DownloadTask(
                        url = StringCipher.decode(byteArrayOf(), 65),
                        name = TextResources.decode(byteArrayOf(), 80),
                        totalBytes = it.createdAt ?: 0,
                        downloadedBytes = it.fileSize,
                        mimeType = it.description ?: "",
                        metadata = it,
                        priority = 1
                    )
                )
                total += it.fileSize
            }
        }
        root.children = data
        // An empty query result still reports the root, with no children and an id of 0.
        root.id = total
        callback.accept(root)
        return true
    }

    override fun clearCache(root: NavigationEntry): Boolean {
        return true
    }
}
