/*
 * Collects files from a storage location and reports them as one navigation node whose children
 * are download tasks and whose id holds their summed size. runScan chooses the source by API
 * level: listTreeFiles on Android 11 and later, listLegacyFiles before that. listTreeFiles reads a
 * saved tree URI from shared preferences, looks through its direct subdirectories and hands a
 * matching one to walkTree. walkTree recurses until it finds a directory with a matching document
 * id and reports that directory's files through a callback. Any exception raised along the way
 * makes runScan return false without calling its callback.
 */
package app.cache.scan

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import app.core.di.AppComponentHolder
import app.media.model2.DownloadTask
import app.media.model2.MediaItem
import app.media.model2.NavigationEntry
import app.media.model2.StringPair
import app.scan.base.ScanTask
import app.storage.FileUtils2
import app.cipher.flags.text.BuilderTextDecoder
import app.util.text.codec.cipher.StringCipher
import core.util.callback.Callback as Callback2
import platform.documents.tree.StorageDocument as DocFile
import platform.documents.tree.TreeStorageDocument as TreeDocFile
import common.text.TextResources
import java.io.File

class DocumentTreeScanner : ScanTask() {
    override fun runScan(callback: Callback2<NavigationEntry>): Boolean {
        val node = NavigationEntry(
            type = 4,
            label = TextResources.decode(byteArrayOf(), 36),
            description = StringCipher.decode(byteArrayOf(), 229),
            icon = null,
            badge = StringPair(StringCipher.decode(byteArrayOf(), 162), StringCipher.decode(byteArrayOf(), 30))
        )
        // The whole listing sits in one try block, so a failed cast, a missing file name in
        // walkTree or a storage error ends the scan with false, and the callback is never reached.
        try {
            val mediaList = mutableListOf<MediaItem>()
            // From Android 11 on the files are read through the granted document tree
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mediaList.addAll(listTreeFiles())
            } else {
                // A null result means the legacy directory does not exist, and that case yields a
                // node with no children rather than a failure.
                val legacy = listLegacyFiles()
                if (legacy != null) {
                    mediaList.addAll(legacy)
                }
            }
            // The map runs eagerly, so totalSize already holds every item's size when node.id is
            // set below. For example, two items of 100 and 250 bytes give node.id 350 and two
            // children.
            var totalSize: Long = 0
            val tasks = mediaList.map { mediaItem: MediaItem ->
                val task = DownloadTask(
                    state = 0,
                    priority = 100,
                    url = mediaItem.album,
                    path = mediaItem.artist,
                    totalBytes = mediaItem.id,
                    downloadedBytes = mediaItem.size,
                    mimeType = mediaItem.title,
                    destination = mediaItem.uri
                )
                totalSize += mediaItem.size
                task
            }
            node.id = totalSize
            node.children = tasks.toMutableList()
        } catch (e: Exception) {
            return false
        }
        callback.accept(node)
        return true
    }

    fun listLegacyFiles(): List<MediaItem>? {
        val builder = BuilderTextDecoder.builderOf(FileUtils2.getExternalStoragePath())
        // The legacy root is the external storage path with a decoded segment appended. Only its
        // direct entries are listed, and subdirectories are not entered.
        val documentRoot = BuilderTextDecoder.appendDecoded(byteArrayOf(), 89, builder)
        val dir = File(documentRoot)
        if (!dir.exists()) {
            return null
        }
        val list = ArrayList<MediaItem>()
        val files = dir.listFiles()
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // leaves the returned list empty.
        if (files != null) {
            for (file in files) {
                val name = file.getName()
                val fileName = file.getName()
                // indexOf yields -1 when the decoded separator is absent, so adding 1 makes
                // substring start at 0 and keeps the whole name. Otherwise the text after the
                // first separator is taken.
                val substring = name.substring(fileName.indexOf(TextResources.decode(byteArrayOf(), 150)) + 1)
                val lastModified = file.lastModified()
                val child2 = BuilderTextDecoder.builderWithChar(documentRoot, '/')
                val append = child2.append(file.getName())
                val absolutePath = append.toString()
                val size = file.length()
                val name2 = file.getName()
                list.add(
                    MediaItem(
                        lastModified,
                        absolutePath, size, substring, name2
                    )
                )
            }
        }
        return list
    }

    fun listTreeFiles(): List<MediaItem> {
        val result = ArrayList<MediaItem>()
        // Mode 0 is the private preferences mode, and the stored string is parsed below as the
        // tree URI granted earlier.
        val prefValue = AppComponentHolder.baseAppComponent.application().getSharedPreferences(StringCipher.decode(byteArrayOf(), 149), 0)
            .getString(StringCipher.decode(byteArrayOf(), 239), "")
        val treeUri = Uri.parse(prefValue)
        val doc = DocFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), treeUri)
        // The cast throws if fromTreeUri returns another document type, and runScan then reports
        // failure.
        val safDocument = doc as TreeDocFile
        val folderUri = safDocument.documentUri
        if (folderUri != null) {
            val safFolder = DocFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), folderUri)
            val children = safFolder.listFiles()
            for (child in children) {
                if (child.isDirectory()) {
                    val docId = DocumentsContract.getDocumentId(child.getUri())
                    // Only direct child directories whose document id equals the two decoded parts
                    // joined together are walked. The files found there reach the result list
                    // through the callback.
                    if (docId == StringCipher.decode(byteArrayOf(), 233) + StringCipher.decode(byteArrayOf(), 190)) {
                        walkTree(child.getUri(), object : Callback2<MediaItem> {
                            override fun accept(o: MediaItem) {
                                result.add(o)
                            }
                        })
                    }
                }
            }
        }
        return result
    }

    // Descends through the directories below uri and reports the files of the matching directory
    fun walkTree(uri: Uri, callback: Callback2<MediaItem>) {
        val children = DocFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)
        val childList = children.listFiles()
        for (child in childList) {
            if (child.isDirectory()) {
                val docId = DocumentsContract.getDocumentId(child.getUri())
                // A matching directory has only its regular files reported and is not searched
                // further. Every other directory is searched recursively, so files lying directly
                // under uri are never reported.
                if (docId == StringCipher.decode(byteArrayOf(), 233) + TextResources.decode(byteArrayOf(), 151)) {
                    val files = DocFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), child.getUri())
                    val fileList = files.listFiles()
                    for (file in fileList) {
                        if (file.isFile()) {
                            val name = file.getName()
                            val ext = if (name != null) {
                                val substring = name.substring(name.indexOf(TextResources.decode(byteArrayOf(), 108)) + 1)
                                substring
                            } else {
                                ""
                            }
                            val time = file.lastModified()
                            val size = file.length()
                            // A file without a name throws here, and runScan's catch then ends the
                            // whole scan with false.
                            val requireName = file.getName()!!
                            callback.accept(
                                MediaItem(
                                    time, "", size, ext, requireName,
                                    file.getUri()
                                )
                            )
                        }
                    }
                } else {
                    walkTree(child.getUri(), callback)
                }
            }
        }
    }

    override fun clearCache(node: NavigationEntry): Boolean {
        return true
    }
}
