package app.strings.builder

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged (then the value, when there is one), where the decoded text would go. */
object CipherAppender {
    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)
}
