/*
 * Selects the gallery item found at the given index in the controller's list.
 */
package app.gallery.ui

import app.widget.GalleryController

class SelectIndexLambda(val gallery: GalleryController)
    : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        GalleryController.selectItem(gallery,
            gallery.items[index])
    }
}
