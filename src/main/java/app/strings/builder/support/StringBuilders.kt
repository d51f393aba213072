package app.strings.builder.support

/**
 * Builders for log text, and string-hiding helpers that decode nothing: they append the text of the
 * bytes they are handed, unchanged, where the decoded label would go.
 */
object StringBuilders {
    /** A builder holding [text]. */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /** Appends the label text and then [value]. */
    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the label text and then [value]. */
    @JvmStatic
    fun appendLabeledNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Number): StringBuilder =
        builder.append(String(bytes)).append(value)
}
