package app.support.strings.builder

/**
 * A string-building helper that decodes nothing: the bytes it is handed are taken as text,
 * unchanged, and appended to the builder it is given.
 */
object BuilderUtils {
    /** A new builder holding [text]. */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /** Appends the handed bytes (as text) to [builder] and returns the builder's text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
