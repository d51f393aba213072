package app.apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.data.item.ItemRepository
import app.screen.adapt.record.model.RecordDetails as PackageRecord
import app.interceptor.data.FetchRepository
import app.interceptor.data.ItemDecoder
import app.junk.coroutine.AppListBuilder
import app.media.model2.NavigationEntry
import app.scan.DirectoryScanner
import app.scan.DocumentScanner
import app.scan.ScanCallback
import app.scan.base.ScanTask
import app.storage.FileUtils2
import app.util.text.codec.cipher.StringCipher
import app.core.di.AppComponentHolder
import core.util.callback.Callback as Callback2
import common.text.TextResources

/**
 * Looks up the stored records of all user-installed (non-system) packages
 * and hands them, grouped by package name, to a scanner chosen by the
 * Android version.
 */
class InstalledAppScanner : ScanTask() {

    /** Scanner created by the last [runScan] call. */
    var cacheStore: ScanCallback? = null

    override fun runScan(callback: Callback2<NavigationEntry>): Boolean {
        val ctx = AppComponentHolder.baseAppComponent.getContext()

        // ========== STEP 1: Get all user-installed packages ==========

        val pm: PackageManager = ctx.getPackageManager()
        val allPackages = pm.getInstalledPackages(0)

        // Filter to user-installed only, without this app
        val userPackages = allPackages
            .filterNotNull()
            .filter { pkg ->
                val appInfo = pkg.applicationInfo
                appInfo != null &&
                pkg.packageName != ctx.getPackageName() &&
                ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0)
            }

        Log.i(StringCipher.decode(byteArrayOf(), 193), StringCipher.decode(byteArrayOf(), 187) + userPackages.size)

        // ========== STEP 2: Look up the stored records ==========
        // The decoder keeps the records it was last given

        val packageNames = userPackages.map { it.packageName }
        val repo = FetchRepository.getInstance()
        val decoder: ItemDecoder = repo.decoder

        val items: List<PackageRecord>? = (decoder.database as ItemRepository)
            .filterItems(packageNames)
        decoder.decodeEntries(items)

        Log.i(StringCipher.decode(byteArrayOf(), 254), StringCipher.decode(byteArrayOf(), 48) + items?.size)

        if (items.isNullOrEmpty()) {
            Log.e(TextResources.decode(byteArrayOf(), 195), TextResources.decode(byteArrayOf(), 19))
            return false
        }

        // ========== STEP 3: Group the records by package name ==========

        val matchedRecords = AppListBuilder.groupByPackage(
            packageNames = packageNames,
            records = items
        )

        // ========== STEP 4: Hand the records to the scanner ==========

        // Android 11+ (API 30) uses DocumentScanner, older versions DirectoryScanner
        val sdkVersion = Build.VERSION.SDK_INT

        val scanner: ScanCallback = if (sdkVersion >= 30) {
            DocumentScanner()
        } else {
            DirectoryScanner()
        }
        cacheStore = scanner

        scanner.loadEntries(matchedRecords, callback, 16)

        return true
    }


    override fun clearCache(entry: NavigationEntry): Boolean {
        return try {
            val children = entry.children
            if (children != null) {
                for (child in children) {
                    FileUtils2.delete(child.mimeType)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 254)
        }
    }
}
