/*
 * Sets each grid cell's span width from the fragment's adapter data, giving type-2 items a wider
 * cell and all other items a single span.
 */
package app.gallery.dialog.helper

import androidx.recyclerview.widget.GridLayoutManager
import app.folder.picker.model.FolderItem
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GallerySpanSizeLookup(private val fragment: GalleryDialogFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter
        if (adapter != null) {
            // getOrNull keeps out-of-range positions from throwing, and a missing adapter or item
            // falls back to one span.
            val item = adapter.data.getOrNull(position) as FolderItem?
            // Items of type 2 take three spans
            if (item != null && item.type == 2) {
                return 3
            }
        }

        return 1
    }
}
