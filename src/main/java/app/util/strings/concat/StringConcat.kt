package app.util.strings.concat

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, where the decoded text would go. */
object StringConcat {
    /** A builder holding [text]. */
    @JvmStatic fun startBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
