package app.text.format

import android.widget.TextView
import app.common.text.builder.support.TextBuilders

/** String-hiding helper form: starts a builder with the text of the bytes it is handed (see [TextBuilders]). */
object TextBuilder {
    @JvmStatic
    fun create(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = TextBuilders.sceneTitle(bytes, key, view)
}
