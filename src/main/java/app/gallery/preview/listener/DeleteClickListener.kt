/*
 * Deletes the file behind the current gallery item, removes that item from the owner's list, then
 * refreshes the adapter with the shortened list.
 */
package app.gallery.preview.listener

import android.view.View
import app.storage.FileStore
import app.widget.GalleryController

class DeleteClickListener(private val owner: GalleryController) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = owner.items[owner.currentIndex].description
        FileStore.delete(path)
        owner.items.removeAt(owner.currentIndex)
        owner.adapter.setData(owner.items)
        owner.adapter.notifyDataSetChanged()
    }

}
