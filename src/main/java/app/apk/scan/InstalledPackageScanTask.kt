/*
 * Builds navigation entries for user-installed apps. runScan filters the installed packages,
 * fetches items for their names from FetchRepository and groups those items by package. It then
 * passes the map to a scanner chosen by Android version, which reports entries through the
 * callback, and keeps that scanner in sender. clearCache passes each child's mimeType to
 * FileUtils2.delete.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.junk.coroutine.AppListBuilder
import app.scan.base.ScanTask
import app.media.model2.NavigationEntry
import app.interceptor.data.FetchRepository
import app.scan.DirectoryScanner
import app.scan.DocumentScanner
import app.scan.ScanCallback
import app.storage.FileUtils2
import app.core.di.AppComponentHolder
import core.util.callback.Callback

class InstalledPackageScanTask : ScanTask() {
    /**
     * Set only when runScan gets a non-empty fetch result, so it stays null before the first scan
     * and after a failed fetch.
     */
    var sender: ScanCallback? = null
    override fun runScan(callback: Callback<NavigationEntry>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val packageManager = context.packageManager

        // Flag value 0 requests no extra package details; only names and application flags are
        // read below.
        var packages = packageManager.getInstalledPackages(0)

        // Keep only user-installed apps, leaving out this app itself
        packages = packages.filter { packageInfo ->
            packageInfo != null &&
                    packageInfo.applicationInfo != null &&
                    packageInfo.packageName != context.packageName &&
                    (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
        }

        val packageNames = packages.map { packageInfo ->
            packageInfo.packageName
        }

        val resultList = FetchRepository.getInstance().fetchItems(packageNames)

        // Null and empty results both end here, and the callback is never called.
        if (resultList.isNullOrEmpty()) {
            Log.e(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 153),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 150)
            )
            return false
        }

        val resultMap = AppListBuilder.groupByPackage(packageNames, resultList)

        // Devices below Android 11 (API R) use DirectoryScanner, newer ones DocumentScanner.
        val scanner =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) DirectoryScanner() else DocumentScanner()

        sender = scanner
        val initialDepth = 1
        scanner.loadEntries(resultMap, callback, initialDepth)
        return true
    }

    override fun clearCache(model: NavigationEntry): Boolean {
        // A throwing delete stops the remaining deletions and yields false; null children yield
        // true with nothing deleted.
        return try {
            model.children?.forEach { item ->
                FileUtils2.delete(item.mimeType)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 244)
        }
    }
}
