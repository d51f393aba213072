package app.cipher.messages.text.builder

/**
 * A string-hiding helper for messages built in a [StringBuilder]. It decodes nothing: it appends the
 * text of the bytes it is handed, unchanged, then the value, and gives back the builder's text.
 */
object BuilderTextDecoder {
    @JvmStatic
    fun describeMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun describeMismatchAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
