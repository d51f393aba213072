package app.strings.text

import android.widget.TextView

/** String-hiding helper form: starts a builder with the text of the bytes it is handed. */
object TextPrefix {
    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))
}
