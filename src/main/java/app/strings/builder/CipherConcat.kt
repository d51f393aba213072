package app.strings.builder

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged (then the value, when there is one), where the decoded text would go. */
object CipherConcat {
    /** Appends the text, then [value]; gives back the builder's text. */
    @JvmStatic fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    /** Appends the text, then [value]; gives back the builder's text. */
    @JvmStatic fun decodeAndConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
