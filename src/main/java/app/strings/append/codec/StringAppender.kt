package app.strings.append.codec

/**
 * A string-hiding helper that decodes nothing: it appends the bytes it is handed as text, unchanged,
 * then the value.
 */
object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)
}
