/*
 * Scans the directories directly under the app root path whose names match a pattern, looks inside
 * each one for a single named subdirectory, and collects the regular files there whose absolute
 * paths contain or end with any of several fixed strings. Each collected file becomes a MediaItem.
 * Their sizes are summed into the id of one NavigationEntry. Each item is then turned into a
 * PhraseHost child of that entry, which is handed to the consumer once.
 */
package app.cache.scan

import app.support.builder.outline.StringBuilders
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.media.model2.MediaItem
import app.media.model2.NavigationEntry
import app.media.model2.PhraseHost
import app.media.model2.StringPair
import app.scan.base.ScanTask
import app.storage.FileUtils2
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.random.Random
import core.util.callback.Callback as Callback2
import app.strings.StringDecoder

class CacheScanner : ScanTask() {
    override fun runScan(consumer: Callback2<NavigationEntry>): Boolean {
        val root = NavigationEntry(
            type = 3,
            label = StringDecoder.decodeText(byteArrayOf(), 183),
            description = ByteStringDecoderAlt.decode(byteArrayOf(), 64),
            icon = null,
            badge = StringPair(ByteStringDecoderAlt.decode(byteArrayOf(),
                192), ByteStringDecoderAlt.decode(byteArrayOf(), 99)),
        )
        val cacheMatches: ArrayList<MediaItem> = ArrayList()
        // Null marks that the app root path does not exist; the later loop treats null as empty,
        // so the scan then delivers a root with no children and an id of 0.
        var matchedCachesystem: MutableList<String>? = ArrayList()
        // The path is the app root path followed by a decoded suffix appended through
        // StringBuilders.
        val appRootPath: String =
            StringBuilders.appendDecoded(
                byteArrayOf(),
                50,
                StringBuilders.builderOf(FileUtils2.getAppRootPath()))
        val appRootFile = File(appRootPath)
        if (appRootFile.exists() == false) {
            matchedCachesystem = null
        } else {
            // listFiles returns null when the path is not a readable directory; falling back to an
            // empty array skips matching instead of throwing.
            for (file in appRootFile.listFiles() ?: emptyArray()) {
                // Pattern.matches must match the whole file name, not just part of it.
                if (Pattern.matches(ByteStringDecoderAlt.decode(byteArrayOf(), 93),
                        file.name)
                ) {
                    if (file.exists() && file.isDirectory) {
                        // Stored paths join the root path and the file name with a slash.
                        matchedCachesystem?.add(StringBuilders.builderWith(appRootPath, '/')
                            .append(file.name).toString())
                    }
                }
            }
        }
        for (userDirPath in matchedCachesystem ?: emptyList()) {

            val cacheUserFile = File(userDirPath)
            // Paths that no longer exist, cannot be read or are not directories are skipped.
            if (!(cacheUserFile.exists() && cacheUserFile.canRead() && cacheUserFile.isDirectory)) {
                continue
            }
            // Only the first child directory with the decoded name is scanned; if there is none,
            // this directory adds nothing.
            val cacheSubDir = cacheUserFile.listFiles()?.firstOrNull {
                it.isDirectory && it.name == ByteStringDecoderAlt.decode(byteArrayOf(), 72)
            }
            // Collect the files of the matching subdirectory whose paths pass the checks below
            for (file in (cacheSubDir?.listFiles() ?: emptyArray())) {
                if (file.isFile) {
                    // ignoreCase is false in each test, so matching is case-sensitive; a file is
                    // taken when any one of the two contains tests or the five suffix tests
                    // passes.
                    if (file.absolutePath.contains(
                            StringDecoder.decodeText(byteArrayOf(), 69),
                            false)
                        || file.absolutePath.contains(
                            ByteStringDecoderAlt.decode(byteArrayOf(), 30),
                            false)
                        || file.absolutePath.endsWith(
                            ByteStringDecoderAlt.decode(byteArrayOf(), 52),
                            false)
                        || file.absolutePath.endsWith(
                            ByteStringDecoderAlt.decode(byteArrayOf(), 240),
                            false)
                        || file.absolutePath.endsWith(
                            StringDecoder.decodeText(byteArrayOf(), 210),
                            false)
                        || file.absolutePath.endsWith(
                            ByteStringDecoderAlt.decode(byteArrayOf(), 235),
                            false)
                        || file.absolutePath.endsWith(
                            ByteStringDecoderAlt.decode(byteArrayOf(), 219),
                            false)
                    ) {
                        // The MediaItem keeps the modification time as id, the absolute path as
                        // title and the length in bytes as size.
                        cacheMatches.add(MediaItem(
                            id = file.lastModified(),
                            title = file.absolutePath,
                            size = file.length(),
                        ))
                    }
                }
            }
        }

        // For example, two matched files of 100 and 250 bytes give the root an id of 350; no
        // matches give 0.
        val totalBytes = cacheMatches.sumOf { it.size }
        root.id = totalBytes
        val entries = mutableListOf<PhraseHost>()

        // Each MediaItem becomes one child, in the order the files were found, carrying its
        // timestamp, size and path.
        for (m in cacheMatches) {
            entries.add(
                PhraseHost(
                    state = 0,
                    priority = 3,
                    url = StringDecoder.decodeText(byteArrayOf(), 170),
                    name = StringDecoder.decodeText(byteArrayOf(), 175),
                    totalBytes = m.id,
                    downloadedBytes = m.size,
                    mimeType = m.title,
                    metadata = app.model.parcel.LinkEntry(
                        linkId = (1L..Long.MAX_VALUE).random(Random.Default),
                        description = m.title,
                        title = ByteStringDecoderAlt.decode(byteArrayOf(), 67),
                    ),
                )
            )


        }
        root.children = entries
        // The consumer receives the single root once, after all children are attached, and the
        // scan then reports true.
        consumer.accept(root)
        return true
    }

    override fun clearCache(entry: NavigationEntry): Boolean {
        return true
    }

}
