package app.gallery.ui

import app.widget.GalleryController

class ReloadAction(val owner: ReloadRequest) : Function0<Unit> {
    override fun invoke() {
        GalleryController.reload(owner.controller, owner.target)
    }

}
