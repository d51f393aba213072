package lib.strings.format.builder

/**
 * String-hiding helper that decodes nothing: appends the text of the bytes it is handed,
 * unchanged, where the decoded label would go, and then [value].
 */
object BuilderAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)
}
