package app.strings.helper.core.base

import android.content.res.Resources
import android.util.DisplayMetrics
import app.cipher.flags.text.BuilderTextDecoder

/**
 * A string-hiding helper. It decodes nothing: it appends the text of the bytes it is handed,
 * unchanged, where the decoded text would go, and gives back the builder's text.
 */
object StringHelper {
    /** Appends the text; gives back the builder's text. */
    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** Appends the text; gives back the builder's text. */
    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** The display metrics that the member of [resources] named by the text gives (see [BuilderTextDecoder.displayMetricsOf]). */
    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        BuilderTextDecoder.displayMetricsOf(bytes, key, resources)
}
