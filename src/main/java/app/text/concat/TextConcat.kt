package app.text.concat

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, where the decoded text would go. */
object TextConcat {
    /** Appends [value], then [suffix]; gives back the builder's text. */
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
