package app.strings

/**
 * A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the
 * text of the bytes it is handed, unchanged, where the decoded label would go, then the value.
 */
object StringAppender {
    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(String(bytes)).append(value)

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(String(bytes)).append(value)

    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)

    @JvmStatic
    fun appendIntValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)
}
