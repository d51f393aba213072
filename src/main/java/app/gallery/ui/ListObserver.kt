/*
 * Replaces the owner's item list wholesale with each observed value, then asks the activity to
 * refresh its enabled state.
 */
package app.gallery.ui

import app.media.model.MediaItem
import x.gallery.recycled.RecycledBinActivity
import support.observe.ChangeObserver

class ListObserver<T>(private val owner: RecycledBinActivity) : ChangeObserver<T> {
    override fun onChanged(data: T) {
        owner.allItems.clear()
        owner.allItems.addAll(data as List<MediaItem>)
        RecycledBinActivity.refreshEnabled(owner)
    }
}
