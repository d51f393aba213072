package app.core.base.common.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The application info inside the installation package at [path] (null when it can't be read),
 * set up so that its label and icon load from that file.
 */
fun getApplicationInfo(context: Context, path: String): ApplicationInfo? {
    val info = try {
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo
    } catch (e: Exception) {
        null
    } ?: return null
    info.sourceDir = path
    info.publicSourceDir = path
    return info
}
