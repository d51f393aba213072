package app.common.text.builder.support

import android.widget.TextView

/** String-hiding helper forms: each starts a builder with the text of the bytes it is handed. */
object TextBuilders {
    @JvmStatic
    fun sceneTitle(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))

    @JvmStatic
    fun contentTitle(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))

    /** Starts a builder with [prefix] (a log tag) for the text that follows. */
    @JvmStatic
    fun buildPrefix(prefix: String): StringBuilder = StringBuilder(prefix)
}
