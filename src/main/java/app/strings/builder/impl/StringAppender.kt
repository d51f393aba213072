package app.strings.builder.impl

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged (then the value), where the decoded text would go. */
object StringAppender {
    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the text, then [value]; gives back the builder's text. */
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
