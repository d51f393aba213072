/*
 * Builds one result entry for a fixed folder under external storage. It walks that folder two
 * levels deep and keeps files whose name ends with a decoded suffix. A first pass collects these
 * as MediaItems, and a second pass copies their fields into DownloadTask children while summing
 * their sizes. The sum is stored as the root's id before the root is handed to the callback.
 */
package app.cache.scan

import app.media.model2.DownloadTask
import app.media.model2.MediaItem
import app.media.model2.NavigationEntry
import app.media.model2.StringPair
import app.model.parcel.LinkEntry
import app.scan.base.ScanTask
import app.storage.FileUtils2
import java.io.File
import app.util.strings.concat.StringConcat
import app.util.text.codec.cipher.StringCipher
import core.util.callback.Callback as ResultConsumer
import common.text.TextResources

class CacheScanStep : ScanTask() {

    /**
     * Always hands exactly one root to the callback and returns true, even when the folder is
     * missing or holds no match; then children is empty and id is 0.
     */
    override fun runScan(callback: ResultConsumer<NavigationEntry>): Boolean {
        val root = NavigationEntry(
            type = 3,
            label = StringCipher.decode(byteArrayOf(), 129),
            description = StringCipher.decode(byteArrayOf(), 248),
            icon = null,
            badge = StringPair(
                first = StringCipher.decode(byteArrayOf(), 166),
                second = StringCipher.decode(byteArrayOf(), 59)
            )
        )

        val children = mutableListOf<MediaItem>()
        val pathBuilder = StringConcat.startBuilder(FileUtils2.getExternalStoragePath())
        // The folder path is the external storage path with a decoded segment appended through the
        // shared builder.
        val baseDir = File(StringConcat.appendDecoded(byteArrayOf(), 11, pathBuilder))
        // 遍历两层：baseDir/<子目录>/<文件>，只收集后缀匹配的文件
        if (baseDir.exists() && baseDir.isDirectory) {
            // listFiles returns null on an I/O error or for a non-directory, so the ?. operator
            // just skips that level instead of throwing.
            baseDir.listFiles()?.forEach { f1 ->
                if (f1.isDirectory) {
                    f1.listFiles()?.forEach { f2 ->
                        if (f2.isFile && f2.name.endsWith(StringCipher.decode(byteArrayOf(), 83))) {
                            children.add(
                                MediaItem(
                                    id = f2.lastModified(),
                                    title = f2.absolutePath,
                                    size = f2.length()
                                )
                            )
                        }
                    }
                }
            }
        }
        var total = 0L
        val data = arrayListOf<DownloadTask>().apply {
            children.forEach {
                add(
                    DownloadTask(
                        url = StringCipher.decode(byteArrayOf(), 197),
                        name = StringCipher.decode(byteArrayOf(), 110),
                        totalBytes = it.id,
                        downloadedBytes = it.size,
                        mimeType = it.title,
                        metadata = LinkEntry(
                            linkId = (1..Long.MAX_VALUE).random(),
                            title = it.title,
                            description = TextResources.decode(byteArrayOf(), 19),
                        ),
                        priority = 3
                    )
                )
                // For matching files of 100 and 250 bytes, total becomes 350, and that value is
                // written to root.id.
                total += it.size
            }
        }
        root.id = total
        root.children = data
        callback.accept(root)
        return true
    }

    override fun clearCache(entry: NavigationEntry): Boolean {
        return true
    }

}
