/*
 * When invoked, calls GalleryController.reload with the owner's gallery and item.
 */
package app.gallery.ui

import app.widget.GalleryController

class ReloadAction(val owner: RemoveStatusHandler) : Function0<Unit> {
    override fun invoke() {
        GalleryController.reload(owner.gallery, owner.item)
    }

}
