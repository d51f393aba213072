package base.text.util

import android.view.View

/** A string-hiding helper that decodes nothing: the bytes it is handed stand, as text, where the decoded text would. */
object TextHelpers {
    /** A new builder that starts with the text, for the label of [view]. */
    @JvmStatic fun newBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder = StringBuilder(String(bytes))

    /** Whether [value] reads as the text. */
    @JvmStatic fun checkBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value != null && String(bytes) == value.toString()
}
