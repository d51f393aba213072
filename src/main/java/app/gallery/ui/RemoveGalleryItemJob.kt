/*
 * Removes one entry from the gallery, refreshes both adapters with the remaining items, and moves
 * the entry into the recycled list. It then updates the empty view's text: a title followed by the
 * total file size of all recycled entries, formatted as value plus unit and drawn in one color.
 * The controller's onItemsChanged is called last, after all the updates.
 */
package app.gallery.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.bootstrap.EventDispatcher
import app.strings.StringDecoder
import app.text.util.strings.StringUtils as TextConcat
import app.model.parcel.LinkEntry
import app.core.base.common.util.file.ByteSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widget.GalleryController
import lib.text.codec.impl.TextDecoder

class RemoveGalleryItemJob(
    private val gallery: GalleryController,
    private val item: LinkEntry,
) {
    /**
     * The body switches to Dispatchers.Main, since it edits adapters and view text.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            gallery.items.remove(item)
            gallery.updateEmptyState()

            gallery.thumbnailAdapter.setData(gallery.items)
            gallery.itemAdapter.setData(gallery.items)
            gallery.itemAdapter.notifyDataSetChanged()
            gallery.thumbnailAdapter.notifyDataSetChanged()
            EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 115))
            gallery.recycledItems.add(item)
            val recycledItems = gallery.recycledItems
            if (recycledItems.isNullOrEmpty()) {
                gallery.binding.emptyView.setText(TextDecoder.decode(byteArrayOf(), 189))
            } else {
                var sizesNum = 0L
                // Adds up every recycled entry's size; for example, entries of 1500 and 2500 bytes
                // give 4000.
                for (linkEntry in recycledItems){
                    sizesNum += linkEntry.fileSize
                }
                val sizesStr = ByteSizeFormatter.formatValue(sizesNum)
                val sizesShortStr = ByteSizeFormatter.formatUnit(sizesNum)
                val age = SpannableStringBuilder()
                val title = age.append(StringDecoder.decode(byteArrayOf(), 164))
                val sizeText = TextConcat.concat(sizesStr, sizesShortStr)
                val sizeColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 107))
                val sizeSpan = SpannableStringBuilder()
                sizeSpan.append(sizeText)
                // The color covers the whole size text, and the inclusive end would also color
                // text inserted at its end.
                sizeSpan.setSpan(ForegroundColorSpan(sizeColor), 0, sizeSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                title.append(sizeSpan)
                gallery.binding.emptyView.setText(age)
            }
            gallery.onItemsChanged()
        }
    }
}
