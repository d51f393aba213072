package app.gallery.ui

import app.R

/** Layouts of the recycle bin and its dialogs, under the app's R. */
object LayoutIds {
    @JvmField val cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled
    @JvmField val cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled
    @JvmField val cleanupx_item_recycled = R.layout.cleanupx_item_recycled
    @JvmField val cleanupx_dialog_recycled_confirm = R.layout.cleanupx_dialog_recycled_confirm
    @JvmField val cleanupx_gallery_native_render = R.layout.cleanupx_gallery_native_render
}
