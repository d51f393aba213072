/*
 * Function object that copies its Boolean argument into the fragment's wallpaperPending flag and
 * ignores the Int.
 */
package app.wallpaper.detail

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class DetailFlagSetter(
    private val fragment: WallpaperDetailFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(p1: Int, p2: Boolean) {
        fragment.wallpaperPending = p2
    }
}
