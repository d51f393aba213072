/*
 * Walks a document tree granted through the storage access framework and reports the files under
 * each package's folder as download tasks. loadEntries drives the work: for each package,
 * findFolderByName locates a root subfolder whose ID ends in "/" plus the package name.
 * scanDirectory then descends toward folders whose IDs prefix a record path, and scanTree emits
 * the files below a matched folder. ItemCollector gathers the results and a byte total, and
 * loadEntries removes duplicates and sends one NavigationEntry per package. The running flag is
 * checked inside the loops so a scan can stop partway.
 */
package app.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.screen.adapt.record.model.RecordDetails
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.media.model2.PairConsumer
import app.net.api.manager.format.TextFormat
import app.core.di.AppComponentHolder
import app.strings.builder.impl.StringAppender
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as Callback2
import platform.documents.tree.StorageDocument
import platform.documents.tree.TreeStorageDocument
import app.util.text.codec.cipher.StringCipher
import java.util.ArrayList
import java.util.HashSet

class DocumentScanner : ScanTaskBase() {

    /**
     * Descends toward folders named by the records. A child whose document ID equals a record's
     * normalized path is scanned in full, a child whose ID is only a prefix of such a path is
     * searched again, and other children are skipped. Example: with a record path that normalizes
     * to p/a/b, child p/a recurses, then child p/a/b is scanned in full.
     */
    fun scanDirectory(
        context:  Context,
        uri:  Uri,
        pkg:  String,
        list: List<RecordDetails>,
        callback:  PairConsumer<String, DownloadTask>
    ) {
        try {
            // An exception here, including one thrown while scanning a matched folder, ends the
            // loop over the remaining children and is only logged in the catch below.
            val children = StorageDocument.fromTree(context, uri).listFiles()
            for ( child in children) {
                if (!running.get()) return
                val tag = StringDecoder.decode(byteArrayOf(), 57)
                val prefix = StringDecoder.decode(byteArrayOf(), 174)
                Log.d(tag, prefix + child.getName() + StringCipher.decode(byteArrayOf(), 78) + child.getUri() + StringDecoder.decode(byteArrayOf(), 15) + child.isDirectory())
                var docId = DocumentsContract.getDocumentId(child.getUri())
                Log.d(StringDecoder.decode(byteArrayOf(), 82) , StringCipher.decode(byteArrayOf(), 141) + docId)
                    // findItem returns the first record in list order whose path has this ID as
                    // prefix, so only that record decides the branch.
                    var localItem = findItem(docId, list)
                    if (localItem != null) {
                        // Папка совпала с путём записи целиком или лежит выше по дереву
                        val isCached = docId == normalizeKey(TextFormat.formatPath(localItem))

                        // Only an exact match starts the full scan, and the matched record becomes
                        // the parent of every entry produced below this folder.
                        if (isCached) {
                                Log.d(StringCipher.decode(byteArrayOf(), 133) , StringDecoder.decode(byteArrayOf(), 27) + localItem.path + StringCipher.decode(byteArrayOf(), 74))
                                scanRootFolder(context, docId, child.getUri(), pkg, localItem, callback)
                            } else {
                            Log.d(StringCipher.decode(byteArrayOf(), 179) , StringDecoder.decode(byteArrayOf(), 181) + localItem.path)
                                // The whole record list is passed down again, so deeper levels can
                                // match any record, not only the one found here.
                                scanDirectory(context, child.getUri(), pkg, list, callback)
                            }
                    }
            }
        } catch (throwable: Exception) {
            Log.d(StringCipher.decode(byteArrayOf(), 20) , StringCipher.decode(byteArrayOf(), 231) + throwable.message + "}")
        }
    }

    /**
     * Handles packages in map iteration order and calls the listener once per package reached. A
     * pending cancel is consumed here: the flag is reset and nothing is scanned, so the next call
     * runs normally.
     */
    override fun loadEntries(group: Map<String, List<RecordDetails>>, listener: Callback2<NavigationEntry>, str: Int) {
        if ( cancelled.get() ) {
            cancelled.set(false)
            return
        }
        running.set(true)

        val startTime = System.currentTimeMillis()
        for (entry in group.entries) {
            val pkg = entry.key
            val found = entry.value
            // A stop request returns at once, so packages not yet reached get no NavigationEntry
            // and the closing timing log is skipped.
            if (!running.get()) return

            val packageLoadedDocuments = mutableListOf<DownloadTask>()
            var totalSize = 0L
            val packageStartTime = System.currentTimeMillis()

            val context = AppComponentHolder.baseAppComponent.context()
            val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 173), Context.MODE_PRIVATE)
            // A missing or empty saved value skips the tree scan, and the package is still
            // reported with no children and size 0.
            val savedValue = sharedPreferences.getString(StringDecoder.decode(byteArrayOf(), 91), "")
            // Ищем папку пакета в дереве документов, сохранённом в настройках
            if (!savedValue.isNullOrEmpty()) {
                try {
                    // Each reported task is appended to packageLoadedDocuments and its
                    // downloadedBytes added to totalSize; tasks of 100 and 250 bytes give 350.
                    val collector = ItemCollector(packageLoadedDocuments) { totalSize += it }

                    val safePref = AppComponentHolder.baseAppComponent.context().getSharedPreferences(StringDecoder.decode(byteArrayOf(), 149) , Context.MODE_PRIVATE)
                    val uri = Uri.parse(safePref.getString(StringDecoder.decode(byteArrayOf(), 239) , ""))
                    val byUri = StorageDocument.fromTree(context, uri)

                    // If the stored URI does not yield a TreeStorageDocument, this cast throws and
                    // the catch below logs it, leaving the package empty.
                    val byUri2 = byUri as TreeStorageDocument

                    val treeUri = byUri2.documentUri
                    if (treeUri != null) {
                        findFolderByName(context, treeUri, pkg, found, collector)

                    }
                } catch (e: Exception) {
                    Log.d(StringCipher.decode(byteArrayOf(), 82) , StringDecoder.decode(byteArrayOf(), 23) + e.message)
                }
            }

            val packMan = AppComponentHolder.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                // An uninstalled package throws NameNotFoundException, which is ignored, so the
                // entry gets a null icon.
                val info = packMan.packageManager.getPackageInfo(pkg, 0)
                icon = info.applicationInfo?.loadIcon(packMan.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            val loadedItems = ArrayList<DownloadTask>()
            val listDelete: MutableList<DownloadTask> = ArrayList()
            val uuids = HashSet<String>()
            // Keeps the first task for each distinct destination string, in collection order;
            // destinations A, B, A yield A and B.
            for (task in packageLoadedDocuments) {
                if (uuids.add(task.destination.toString())) listDelete.add(task)
            }
            loadedItems.addAll(listDelete)
            val tag = StringDecoder.decode(byteArrayOf(), 137)
            val builder = StringBuilder()
            StringAppender.append(byteArrayOf(), 232, builder, pkg)
            Log.d(tag, builder.append(StringCipher.decode(byteArrayOf(), 120))
                .append(System.currentTimeMillis() - packageStartTime)
                .append(StringDecoder.decode(byteArrayOf(), 225)).append(totalSize)
                .toString())
            val navigationEntry = NavigationEntry(
                str,
                "",
                pkg,
                icon,
                totalSize,
                children = loadedItems
            )
            listener.accept(navigationEntry)
        }

        Log.d(StringDecoder.decode(byteArrayOf(), 150) , StringCipher.decode(byteArrayOf(), 104) + (System.currentTimeMillis() - startTime) + StringCipher.decode(byteArrayOf(), 71) + this)
    }

    /**
     * Reports every file under uri and recurses into subfolders with the same parent record. Each
     * file therefore carries the parent's count, size, category and formatted path. An empty
     * folder is reported as an entry of its own.
     */
    fun scanTree(
        context:  Context,
        uri:  Uri,
        pkg:  String,
        parent: RecordDetails,
        callback:  PairConsumer<String, DownloadTask>
    ) {
        if (!running.get()) return

        val documentFile = StorageDocument.fromTree(context, uri)
        val children = documentFile.listFiles()
        val isDirectory = documentFile.isDirectory()

        // This check runs before the subfolder limit, so an empty folder is reported regardless of
        // that limit.
        if (isDirectory && children.isEmpty()) {
            // Пустая папка тоже попадает в результат
            callback.accept(
                pkg,
                buildEntry(
                    7,
                    7,
                    pkg,
                    parent.category,
                    documentFile.getName(),
                    TextFormat.formatPath(parent) ?: "",
                    documentFile.length(),
                    uri
                )
            )
        }

        // Only direct subfolders are counted. With 21 of them this call ends before any file at
        // this level is reported, while 20 still allow the walk.
        var folderCount = 0
        for ( file in children) {
            if (file.isDirectory()) folderCount++
        }

        // Папки с большим числом подпапок не обходим
        if (folderCount > 20) return

        for (fileChild in children) {
            val docId = DocumentsContract.getDocumentId(fileChild.getUri())
            if (fileChild.isFile()) {
                val downloadTask = buildEntry(
                    parent.count ?: 0,
                    parent.size ?: 0,
                    pkg,
                    parent.category,
                    fileChild.getName(),
                    TextFormat.formatPath(parent) ?: "",
                    fileChild.length(),
                    fileChild.getUri()
                )
                callback.accept(pkg, downloadTask)
            } else {
                // Anything that is not a file is treated as a folder and scanned with the same
                // parent record.
                scanTree(context, fileChild.getUri(), pkg, parent, callback)
            }
        }
    }

    // Ищем запись, путь которой начинается с идентификатора документа
    fun findItem(docId: String, list: List<RecordDetails>): RecordDetails? {
        // The test is a prefix match, so an ID matches its own record and any record deeper under
        // it. Returns null for an empty list or when nothing matches.
        for (item in list) {
            if (normalizeKey(TextFormat.formatPath(item)).startsWith(docId)) {
                return item
            }
        }
        return null
    }

    /**
     * Checks only the direct subfolders of the tree root. Each one whose ID equals a fixed prefix
     * plus "/" plus folderName goes to scanDirectory, with folderName used as the package key.
     */
    fun findFolderByName( context: Context,  treeUri: Uri,  folderName: String,  found: List<RecordDetails>,  listener: PairConsumer<String, DownloadTask>) {
        val rootTree = StorageDocument.fromTree(context, treeUri)
        val children = rootTree.listFiles()
        for ( child in children) {
            if (!running.get()) return

            if (child.isDirectory()) {
                val docId = DocumentsContract.getDocumentId(child.getUri())
                if (docId == StringCipher.decode(byteArrayOf(), 242) + "/" + folderName) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 216), StringCipher.decode(byteArrayOf(), 251) + folderName)
                    scanDirectory(context, child.getUri(), folderName, found, listener)
                }
            }
        }
    }

    /**
     * Scans the matched folder's whole subtree through scanTree, with rootEntry as parent of every
     * entry.
     */
    fun scanRootFolder( context: Context,  rootDocId: String,  docUri: Uri,  pkg: String,  rootEntry: RecordDetails,  listener: PairConsumer<String, DownloadTask>) {
        val startTime = System.currentTimeMillis()
        val documentFile = StorageDocument.fromTree(context, docUri)
        scanTree(context, docUri, pkg, rootEntry, listener)
    }

    /**
     * findItem and scanDirectory both compare document IDs against this form of a record path, so
     * both must go through this one normalization.
     */
    fun normalizeKey( s: String?): String {
        val stringBuilder = StringBuilder()
        return StringAppender.build(byteArrayOf(), 0, stringBuilder, s)
    }

    /**
     * Adapts the PairConsumer callback to a list plus a running size. The string key is ignored,
     * because each collector serves one package.
     */
    class ItemCollector(
        private val list: MutableList<DownloadTask>,
        private val ref: (Long) -> Unit
    ) : PairConsumer<String, DownloadTask> {
        override fun accept(s: String, t: DownloadTask) {
            list.add(t)
            ref(t.downloadedBytes)
        }
    }
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }
}
