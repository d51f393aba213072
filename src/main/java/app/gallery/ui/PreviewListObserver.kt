/*
 * Replaces the preview fragment's items whenever the observed list changes. It then counts the
 * selected items that appear in the new list and match the fragment's image path, and shows that
 * count in the label. Finally it syncs the check image and flag with whether every selected item
 * matched, and refreshes the adapter.
 */
package app.gallery.ui

import app.gallery.ui.R
import androidx.lifecycle.Observer
import app.context.AppContextUtils
import app.media.model.MediaItem
import app.strings.text.TextPrefix as TextBuilders
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class PreviewListObserver<T>(val owner: GalleryPreviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val items = t as List<MediaItem>
        owner.items.apply {
            clear()
            addAll(items)
            // Counts only selected entries present in the new list whose path equals the image
            // path.
            var checks = 0
            owner.selectedItems.forEach {
                if (items.contains(it)
                    && it.path == owner.imagePath
                    && it.path == owner.imagePath
                ) checks++
            }

            val countText = owner.binding.countText
            countText.text = TextBuilders.builderFor(byteArrayOf(), 73, countText)
                .append(oOOooOoo.oo00000O(byteArrayOf(), 180))
                .append(checks).append('张').toString()
            // Example: with three selected items, all matching and the box unchecked, the box
            // turns checked. If only two match, a checked box is cleared, while an unchecked one
            // stays as it is.
            if (checks == owner.selectedItems.size && !owner.checked && owner.selectedItems.isNotEmpty()) {
                owner.binding.checkImage.background =
                    AppContextUtils.getAppResources().getDrawable(
                        R.drawable.cleanupx_checkbox_selected, null
                    )
                owner.checked = true
            } else if (checks != owner.selectedItems.size) {
                if (owner.checked) {
                    owner.binding.checkImage.background =
                        AppContextUtils.getAppResources().getDrawable(
                            R.drawable.cleanupx_checkbox_white_unselectd, null
                        )
                    owner.checked = false
                }
            }

            owner.previewAdapter.notifyDataSetChanged()
        }
    }
}
