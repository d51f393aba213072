package app.gallery.ui

import app.R

/** Drawables of the recycle bin's check boxes and the album placeholder, under the app's R. */
object ResourceIds {
    @JvmField val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    @JvmField val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
    @JvmField val cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder
}
