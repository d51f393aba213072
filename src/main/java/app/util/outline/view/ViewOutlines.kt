package app.util.outline.view

import android.view.View
import android.widget.TextView

/**
 * View helpers of the string-hiding kind (they decode nothing: the handed bytes are taken as text,
 * unchanged), and the count line of the recycle bin's confirm dialog.
 */
object ViewOutlines {
    /** Sets the visibility of [view] (the handed bytes name nothing here). */
    @JvmStatic
    fun setVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    /** A new builder that starts with the handed bytes (as text), for the text of [view]. */
    @JvmStatic
    fun textBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder(String(bytes))

    /** The number of items followed by their kind, e.g. "3" and a photo counter word. */
    @JvmStatic
    fun countLabel(count: Int, kind: String): String = count.toString() + kind
}
