package app.support.builder.outline

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, where the decoded text would go. Also makes the builders. */
object StringBuilders {
    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** A builder holding [text]. */
    @JvmStatic fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    /** A builder holding [text] followed by [separator]. */
    @JvmStatic fun builderWith(text: String?, separator: Char): StringBuilder = StringBuilder().append(text).append(separator)
}
