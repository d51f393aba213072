package app.strings.append

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged (then the value, when there is one), where the decoded text would go. */
object AppendCipher {
    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
