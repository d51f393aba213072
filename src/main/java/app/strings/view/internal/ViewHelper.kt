package app.strings.view.internal

import android.view.View
import android.widget.TextView

/**
 * View helpers of the string-hiding kind: they decode nothing; the bytes they are handed are taken
 * as text, unchanged.
 */
object ViewHelper {
    /** A new builder that starts with the handed bytes (as text), for the text of [view]. */
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder(String(bytes))

    /** Sets the visibility of [view] (the handed bytes name nothing here). */
    @JvmStatic
    fun setVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
