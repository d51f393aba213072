package ad.text.builder.util

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, then the value. */
object TextBuilder {
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
