/*
 * Turns a WallResponse into the view model's keyword list. It keeps the first item of each type,
 * sorts those items with ImageItemComparator and publishes only their types.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import app.image.model.WallResponse
import app.wallpaper.model.ItemIndexComparator as ImageItemComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class TypeListObserver(
    private val fragment: WallpaperFragment
) : Observer<Any?> {

    override fun onChanged(p: Any?) {
        val response = p as WallResponse
        val loader = fragment.viewModel
        // A null imgArr yields an empty keyword list.
        val distinct = response.imgArr.orEmpty().distinctBy { it.type }
        loader.keywords.value = distinct.sortedWith(ImageItemComparator()).map { it.type }
    }

}
