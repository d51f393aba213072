/*
 * Subscribes a WallpaperDetailImageObserver to the given LiveData under the fragment's lifecycle;
 * that observer reads this binder's fragment and imageView.
 */
package app.wallpaper.detail

import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ImageLiveDataBinder(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : (LiveData<*>) -> Unit {

    override fun invoke(p1: LiveData<*>) {
        p1.observe(fragment, WallpaperDetailImageObserver(this))
    }
}
