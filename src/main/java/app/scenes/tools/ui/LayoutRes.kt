/*
 * Chooses a folder for app files: a folder named after the app under a media dir when one is
 * picked, otherwise internal storage.
 */
package app.scenes.tools.ui

import android.content.Context
import app.util.CoroutineUtils
import app.scenes.tools.R
import java.io.File

object LayoutRes {
    fun resolveStorageDir(context: Context): File {
        val appContext = context.applicationContext
        val externalDirs = context.externalMediaDirs
        val mediaDir = CoroutineUtils.pickMediaDir(externalDirs)?.let {
            val appDir = File(it, appContext.resources.getString(R.string.app_name))
            appDir.mkdirs()
            appDir
        }
        var storageDir = mediaDir
        // Falls back to the internal filesDir when no media dir was picked or mkdirs left the
        // folder missing.
        if (storageDir == null || !storageDir.exists()) {
            storageDir = appContext.filesDir
        }
        return storageDir!!
    }
}
