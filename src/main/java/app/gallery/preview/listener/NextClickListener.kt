/*
 * Moves the owner's current index forward by one, resets drag state to NONE, and smooth-scrolls
 * the recycler view to that index.
 */
package app.gallery.preview.listener

import android.view.View
import app.widget.GalleryController

class NextClickListener(private val owner: GalleryController) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.currentIndex++
        owner.dragState = GalleryController.GalleryDrag.NONE
        owner.holder.recyclerView.smoothScrollToPosition(owner.currentIndex)
    }

}
