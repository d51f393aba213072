package app.strings.concat.codec

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, where the decoded text would go. */
object DecodingAppender {
    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
