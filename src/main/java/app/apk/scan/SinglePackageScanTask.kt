/*
 * Builds navigation entries for one given package. runScan rejects an empty name, fetches items
 * for the name from FetchRepository and groups them by package. It then hands the map to a scanner
 * picked by Android version, which reports through the callback, and keeps that scanner in sender.
 * clearCache passes each child's mimeType of an entry to FileUtils2.delete.
 */
package app.apk.scan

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
import core.util.callback.Callback

class SinglePackageScanTask(var packageName: String, initialPath: String) : ScanTask() {
    var sender: ScanCallback? = null
    override fun runScan(callback: Callback<NavigationEntry>): Boolean {
        // An empty name returns false at once, before any fetch and without calling the callback.
        if (packageName.isEmpty()) {
            return false
        }
        val packageNames = listOf(packageName)

        val resultList = FetchRepository.getInstance().fetchItems(packageNames)
        Log.i(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 223) + packageName,
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 44) + resultList?.size
        )
        // Both a null and an empty fetch result take this path.
        if (resultList.isNullOrEmpty()) {
            Log.e(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 98) + packageName,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 73)
            )
            // Report an empty entry so the caller is not left waiting
            callback.accept(NavigationEntry(label = "", description = "", icon = null, id = 0L, children = null))
            return false
        }

        val resultMap = AppListBuilder.groupByPackage(packageNames, resultList)
        val scanner =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                DirectoryScanner()
            } else {
                DocumentScanner()
            }

        // Assigned only after items were fetched, so sender stays null whenever runScan returns
        // false.
        sender = scanner
        val initialDepth = 1
        scanner.loadEntries(resultMap, callback, initialDepth)
        return true
    }

    override fun clearCache(model: NavigationEntry): Boolean {
        return try {
            // The first exception ends the loop and yields false, leaving later children
            // undeleted; null children yield true.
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
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 3)
        }
    }
}
