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
        owner.adapter.setData(owner.items)
        // Jump to the first position holding the current item
        for ((index, item) in owner.items.withIndex()) {
            if (owner.item == item) {
                owner.currentPosition = index
                owner.binding.pager.setCurrentItem(owner.currentPosition, false)
                owner.loadImages()
                break
            }
        }
        owner.adapter.notifyDataSetChanged()
    }
}
