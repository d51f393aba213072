package app.common.text.crypto.impl

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged (then the value, when there is one), where the decoded text would go. */
object BuilderCipher {
    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** Appends the text, then [value]; gives back the builder's text. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic fun appendDecodedSingle(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
