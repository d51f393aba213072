/*
 * Walks folders on external storage for each package's records and reports one NavigationEntry per
 * package through a callback. loadEntries resolves each record to a folder under the storage root
 * and hands it to scanFileTree. That method recurses, adds a DownloadTask per file or empty folder
 * and reports sizes, then loadEntries attaches the package icon and removes duplicates. The
 * running and cancelled flags from ScanTaskBase let another thread stop a scan between packages or
 * skip the next one.
 */
package app.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.screen.adapt.record.model.RecordDetails
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.net.api.manager.format.TextFormat
import app.storage.FileUtils2
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DirectoryScanner : ScanTaskBase() {

    override fun loadEntries(
        batchItems: Map<String, List<RecordDetails>>,
        onEntryLoaded: Consumer<NavigationEntry>,
        startIndex: Int
    ) {
        // A pending cancel is consumed here: the flag is cleared and this call returns without
        // scanning, so the next call runs normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }

        running.set(true)
        val baseDir = FileUtils2.getExternalStoragePath()
        // Without a storage root no record can be resolved to a folder, so the error is logged and
        // no entries are reported.
        if (baseDir.isEmpty()) {
            Log.e(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 245),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 91))
            return
        }

        for ((packageName, records) in batchItems) {
            // Checked once per package, so clearing running stops the scan before the next package
            // but not partway through one.
            if (!running.get()) return
            val entryList = mutableListOf<DownloadTask>()
            var size = 0L
            var category = ""

            for (record in records) {
                // Keeps the first non-null, non-empty category; for example, categories null, "A",
                // "B" give "A".
                if (category.isEmpty()) {
                    category = record.category ?: ""
                }
                val fileName = TextFormat.getDisplayName(record)
                if (fileName.isNullOrEmpty()) continue

                val file = File(baseDir, fileName)
                // Missing paths are skipped. The lambda adds each reported length to size, so
                // files of 100 and 250 bytes give 350.
                if (file.exists()) {
                    scanFileTree(
                        entryList, file, packageName, record
                    ) { size += it }
                }
            }

            val drawable: Drawable? = try {
                val context = AppComponentHolder.baseAppComponent.context
                // A package that is not installed throws NameNotFoundException, and its entry gets
                // no icon.
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                packageInfo.applicationInfo?.loadIcon(context.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) {
                null
            }

            // Keeps the first task for each mimeType value. buildEntry fills that field from its
            // path argument, so repeated full paths collapse to one task.
            val sortedEntries = entryList.distinctBy { it.mimeType }
            // type is startIndex for every entry, and id carries the summed byte count.
            onEntryLoaded.accept(
                NavigationEntry(
                    type = startIndex,
                    label = category,
                    description = packageName,
                    icon = drawable,
                    id = size,
                    children = ArrayList(sortedEntries)
                )
            )
        }
    }

    fun scanFileTree(
        entryList: MutableList<DownloadTask>,
        file: File,
        packageName: String,
        record: RecordDetails,
        sizeCallback: Consumer<Long>
    ) {
        // A plain file passed in directly is ignored; files are only recorded while walking their
        // parent directory.
        if (!file.isDirectory) {
            return
        }

        val children = file.listFiles()
        // 空目录（或无法列出内容的目录）本身记为一项
        if (children == null || children.isEmpty()) {
            entryList.add(
                buildEntry(
                    7,
                    7,
                    packageName,
                    record.label,
                    file.name,
                    file.path,
                    file.length()
                )
            )
            sizeCallback.accept(file.length())
        }
        // An empty array would only reach a loop that does nothing, so just the null case needs
        // the early return.
        if (children == null) return

        for (child in children) {
            if (child.isDirectory) {
                // The recursion shares entryList and sizeCallback, so nested files add to the same
                // list and the same total.
                scanFileTree(
                    entryList, child, packageName, record, sizeCallback
                )
            } else {
                val length = child.length()
                sizeCallback.accept(length)
                entryList.add(
                    buildEntry(
                        record.count ?: 0,
                        record.size ?: 0,
                        packageName,
                        record.label,
                        child.name,
                        child.path,
                        length
                    )
                )
            }
        }
    }

    companion object {
        init {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 250)
        }
    }
}
