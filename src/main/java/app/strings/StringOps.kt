package app.strings

/** A string-hiding helper that decodes nothing: it takes the bytes it is handed as text, unchanged. */
object StringOps {
    /** Whether [value] reads as the text. */
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value != null && String(bytes) == value.toString()

    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)
}
