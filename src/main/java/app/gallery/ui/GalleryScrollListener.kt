/*
 * Couples a thumbnail list to a gallery controller: once the user drags the thumbnails, each
 * horizontal scroll delta is scaled and replayed on the gallery's own list. When that drag
 * settles, the gallery scrolls to the position its state reports.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.widget.GalleryController
import kotlin.jvm.internal.Ref

class GalleryScrollListener(val gallery: GalleryController, val scaleRef: Ref.FloatRef, val offsetRef: Ref.FloatRef) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryController.GalleryDrag.THUMBNAIL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && gallery.dragState == GalleryController.GalleryDrag.THUMBNAIL) {
            val index = GalleryController.getState(gallery).position
            GalleryController.scrollTo(gallery, index)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState == GalleryController.GalleryDrag.THUMBNAIL) {
            // Example: scale 2.5, dx 3 and a carried 0.4 give 7.9, so 7 pixels scroll and 0.9
            // carries over.
            var newDx = scaleRef.element * dx + offsetRef.element
            offsetRef.element = newDx - newDx.toInt()
            gallery.binding.recyclerView.scrollBy(newDx.toInt(), 0)
        }
    }
}
