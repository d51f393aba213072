/*
 * Applies the wallpaper on the IO dispatcher, then either reports failure through WallpaperHelper
 * or tells the fragment it succeeded.
 */
package app.wallpaper

import app.service.config.wallpaper.helper.WallpaperHelper
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallPaperFragment.setWallpaper() {
    //设置壁纸
    val success = withContext(Dispatchers.IO) {
        WallpaperHelper.applyWallpaper()
    }
    if (!success) {
        // requireContext throws if the fragment detached while the wallpaper was applied.
        WallpaperHelper.onSetWallpaperFailed(requireContext())
    } else {
        onWallpaperSet()
    }
}
