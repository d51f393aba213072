/*
 * Casts each emitted value to a List and passes it to the tab fragment's adapter; a non-list value
 * throws.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer

class PageListObserver(
    private val fragment: WallpaperTabFragment
) : Observer<Any?> {

    override fun onChanged(p: Any?) {
        val data = p as List<*>
        fragment.adapter.setData(data)
    }

}
