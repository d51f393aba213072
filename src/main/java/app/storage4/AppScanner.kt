/*
 * Walks external storage recursively, collects every file whose name ends with a decoded
 * extension, and turns each one into an AppInfo. collectFiles fills a shared list that scanApps
 * then maps. For each file, the label, icon and package name come from getApplicationInfo on that
 * path, and the modified time and size come from the file itself. delete does nothing.
 */
package app.storage4

import android.content.Context
import android.os.Environment
import app.strings.StringDecoder
import app.core.di.AppComponentHolder
import app.core.base.common.util.file.ByteSizeFormatter
import app.core.base.common.util.file.getApplicationInfo
import app.crashreport.LogHelper
import app.menu.items.list.row.info.model.AppInfo
import java.io.File
import java.io.FileFilter
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

object AppScanner {
    init {
        // Decoded on load; the result is not kept
        StringDecoder.decode(byteArrayOf(), 62)
    }

    /**
     * Accepts any directory so that collectFiles can descend into it, and accepts a file only when
     * its name ends with extension, ignoring case; null is rejected.
     */
    class NameFilter(val extension: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            if (pathname.isDirectory) return true
            return pathname.name.endsWith(extension, ignoreCase = true)
        }
    }

    fun collectFiles(results: MutableList<File>, dir: File?, filter: FileFilter) {
        // A null or missing path adds nothing to results.
        if (dir == null || !dir.exists()) return
        // A file given directly is added without being checked against filter.
        if (dir.isFile) {
            results.add(dir)
            return
        }
        // listFiles returns null for an unreadable directory or an I/O error, and that case is
        // skipped.
        val files = dir.listFiles(filter)
        if (files != null) {
            for (f in files) {
                collectFiles(results, f, filter)
            }
        }
    }

    fun scanApps(): List<AppInfo> {
        val files = mutableListOf<File>()
        var rootPath = ""
        // When storage is not mounted, rootPath stays empty and the scan starts from a File built
        // on that empty path.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir = Environment.getExternalStorageDirectory()
            rootPath = dir.absolutePath
        }
        
        collectFiles(files, File(rootPath), NameFilter(StringDecoder.decode(byteArrayOf(), 251)))
        
        return files.map { file ->
            LogHelper.logDebug(oOOooOoo.oo00000O(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 12) + file.path)
            
            val path = file.path
            val context = AppComponentHolder.baseAppComponent.getContext()
            // getApplicationInfo runs three times per file with the same path; a null result gives
            // an empty name, an empty package and a null icon.
            val appInfo = getApplicationInfo(context, path)
            
            val appName = appInfo?.let { context.packageManager.getApplicationLabel(it).toString() } ?: ""

            val iconContext = AppComponentHolder.baseAppComponent.getContext()
            val iconInfo = getApplicationInfo(iconContext, path)
            val icon = iconInfo?.let { iconContext.packageManager.getApplicationIcon(it) }

            val packageContext = AppComponentHolder.baseAppComponent.getContext()
            val packageInfo = getApplicationInfo(packageContext, path)
            
            AppInfo(
                appName,
                packageInfo?.packageName ?: "",
                path,
                file.lastModified(),
                icon,
                file.length(),
                ByteSizeFormatter.format(file.length())
            )
        }
    }
    
    fun delete(context: Context, packagePath: String) {
        // Does nothing
    }
}
