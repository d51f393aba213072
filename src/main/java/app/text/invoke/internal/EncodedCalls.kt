package app.text.invoke.internal

import android.content.res.Resources
import android.util.DisplayMetrics
import app.cipher.flags.text.BuilderTextDecoder

/**
 * A string-hiding helper. It decodes nothing: it appends the text of the bytes it is handed,
 * unchanged, where the decoded text would go.
 */
object EncodedCalls {
    /** Appends the text; gives back the builder's text. */
    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** The display metrics of [resources] (see [BuilderTextDecoder.displayMetricsOf]). */
    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        BuilderTextDecoder.displayMetricsOf(bytes, key, resources)
}
