package app.security.text.ops

/** A string-hiding helper that decodes nothing: it uses the bytes it is handed as text, unchanged. */
object StringOps {
    /** Whether [value] is true (the bytes are not read). */
    @JvmStatic fun isTrue(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /** Appends the text of the bytes; gives back the builder's text. */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
