package app.cleanup.module.ui.data

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.media2.MediaItem
import java.io.File

/**
 * The installed apps by package name, as the app manager lists them: key = package name, title = label,
 * filePath = the package file, size = its length, dateAdded = the first install time,
 * selected = a system app (the manager hides those).
 */
object AppInfoCache {

    private const val APK_MIME = "application/vnd.android.package-archive"

    @JvmStatic
    val packageInfoCache: MutableMap<String, MediaItem> = LinkedHashMap()

    /** Reads the installed packages into [packageInfoCache] when it is empty. */
    @JvmStatic
    @Synchronized
    fun ensureAppInfoCacheDBExists(context: Context) {
        if (packageInfoCache.isNotEmpty()) return
        val pm = context.packageManager
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val path = app.sourceDir ?: ""
            val system = app.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            packageInfoCache[info.packageName] = MediaItem(
                info.packageName,
                pm.getApplicationLabel(app).toString(),
                pm.getApplicationIcon(app),
                APK_MIME,
                if (path.isEmpty()) 0L else File(path).length(),
                info.firstInstallTime,
                0L,
                path,
                system,
                null
            )
        }
    }

}
