/*
 * Refreshes the preview header with a position counter and the current item's human-readable size.
 */
package app.gallery.ui

import app.core.base.common.util.file.ByteSizeFormatter
import app.cipher.flags.text.BuilderTextDecoder
import gallery.preview.PreviewActivity

class UpdateCounterLambda(private val activity: PreviewActivity) {
    fun update() {
        val items = activity.items
        // Returning early on a null or empty list keeps the index lookups below from failing.
        if (items == null || items.isEmpty()) return

        val binding = activity.binding
        val counterText = binding.counterText
        val prefix = BuilderTextDecoder.decodeBuilder(byteArrayOf(), 153, counterText)
        // The counter is one-based: position 0 of 5 items shows the prefix followed by 1/5.
        counterText.text = prefix.append(activity.currentPosition + 1).append('/').append(items.size).toString()

        val rawSize: Long? = items[activity.currentPosition].size
        // When the item has no size, the size text keeps its previous value.
        if (rawSize != null) {
            val sizeBytes = rawSize.toLong()
            val readable = ByteSizeFormatter.formatValue(sizeBytes)
            val unit = ByteSizeFormatter.formatUnit(sizeBytes)
            activity.binding.sizeText.text = readable + unit
        }
    }
}
