/*
 * When invoked, sets the gallery's drag mode to DELETE unless it is already DELETE.
 */
package app.gallery.ui

import app.widget.GalleryController

class SetDeleteDragAction(private val gallery: GalleryController) : () -> Unit {
    override fun invoke() {
        if (gallery.drag != GalleryController.GalleryDrag.DELETE) {
            gallery.drag = GalleryController.GalleryDrag.DELETE
        }
    }
}
