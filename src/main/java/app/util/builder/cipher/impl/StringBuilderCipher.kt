package app.util.builder.cipher.impl

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged (then the value, when there is one), where the decoded text would go. */
object StringBuilderCipher {
    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendWithNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Number): StringBuilder =
        builder.append(String(bytes)).append(value)
}
