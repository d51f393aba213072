/*
 * Handles a click on a gallery item. When the clicked position differs from the controller's
 * selected index, it logs an event and moves the selection to that position.
 */
package app.gallery.ui

import android.view.View
import app.bootstrap.EventDispatcher
import app.model.parcel.LinkEntry
import app.gallery.widget.adapter.listener.ItemClickCallback
import app.widget.GalleryController
import lib.text.codec.impl.TextDecoder

class  GalleryItemClickListener(private val gallery: GalleryController):ItemClickCallback<LinkEntry>{
    override fun onItemClick(view: View, position: Int, data: LinkEntry) {
        // Clicking the item that is already selected does nothing.
        if (gallery.state().selectedIndex != position) {
            EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 165))
            gallery.setSelectedIndex(position)
        }
    }
}
