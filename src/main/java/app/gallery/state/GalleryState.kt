package app.gallery.state

/** State of the gallery viewer shared by its pages and its save button. */
object GalleryState {

    /** True once a picture page was shown, so that the save button has a picture to save. */
    var isImageSavePending: Boolean = false
}
