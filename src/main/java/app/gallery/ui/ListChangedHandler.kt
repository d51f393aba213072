/*
 * Replaces the controller's items with each emitted LinkEntry list and calls refreshState(), then
 * gives the same list to both adapters and redraws them.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.model.parcel.LinkEntry
import app.widget.GalleryController

class ListChangedHandler<T>(val owner: GalleryController) : Observer<T> {
    override fun onChanged(t: T) {
        t as List<LinkEntry>
        owner.items.clear()
        owner.items.addAll(t)
        owner.refreshState()
        owner.thumbnailAdapter.setData(owner.items)
        owner.previewAdapter.setData(owner.items)
        owner.thumbnailAdapter.notifyDataSetChanged()
        owner.previewAdapter.notifyDataSetChanged()
    }
}
