package app.feature.wallpaper.ui

import android.inctsyqg.ojctsapple.R

/** Layouts of the wallpaper dialogs, under the app's R. */
object WallpaperLayouts {
    @JvmField val wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani
}
