package app.text.builder.impl

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, where the decoded text would go. */
object StringAppender {
    /** Appends [value], then [suffix]; gives back the builder's text. */
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** Appends [value], then the text; gives back the builder's text. */
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).append(String(bytes)).toString()

    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)
}
