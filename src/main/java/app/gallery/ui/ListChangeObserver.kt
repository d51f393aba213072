/*
 * Copies each emitted MediaItem list into the PreviewActivity, moves its pager to the first index
 * equal to the current item, loads images there, then redraws the adapter.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.media.model.MediaItem
import gallery.preview.PreviewActivity

class ListChangeObserver<T>(val owner: PreviewActivity) : Observer<T> {
    override fun onChanged(t: T) {
        t as List<MediaItem>
        if (t.isEmpty()) owner.finish()

        owner.items.clear()
        owner.items.addAll(t)
        owner.adapter.items = owner.items
        // Jump to the first position holding the current item
        for ((index, item) in owner.items.withIndex()) {
            if (owner.item == item) {
                owner.currentPosition = index
                // Passing false skips the scroll animation; if no item matches, position and
                // images stay unchanged.
                owner.binding.viewPager.setCurrentItem(owner.currentPosition, false)
                PreviewActivity.loadImages(owner)
                break
            }
        }
        owner.adapter.notifyDataSetChanged()
    }
}
