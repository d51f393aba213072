package app.service.config.wallpaper.helper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import app.storage.AppContext
import com.mc.cpyr.module_wallpaper.R
import java.io.IOException

/** Applies the picture the wallpaper detail page downloaded last as the home and lock screen wallpaper. */
object WallpaperHelper {

    /** The picture to apply; the detail page hands it over once downloaded. */
    @Volatile
    @JvmField
    var bitmap: Bitmap? = null

    /** Sets [bitmap] as the wallpaper; false when there is none or the system refuses it. */
    fun applyWallpaper(): Boolean {
        val picture = bitmap ?: return false
        return try {
            WallpaperManager.getInstance(AppContext.context)
                .setBitmap(picture, null, true, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
            true
        } catch (e: IOException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    /** Tells the user that the wallpaper could not be set. */
    fun onSetWallpaperFailed(context: Context) {
        Toast.makeText(context, R.string.h_pic3_wallpaper_set_failed, Toast.LENGTH_SHORT).show()
    }
}
