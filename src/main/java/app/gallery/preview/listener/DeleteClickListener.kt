package app.gallery.preview.listener

import android.view.View
import app.core.util.format.ByteSizeFormatter
import gallery.preview.controller.GalleryController

class DeleteClickListener(private val owner: GalleryController) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = owner.items[owner.currentIndex].description
        ByteSizeFormatter.store.delete(path)
        owner.items.removeAt(owner.currentIndex)
        owner.adapter.setItems(owner.items)
        owner.adapter.notifyDataSetChanged()
    }

}
