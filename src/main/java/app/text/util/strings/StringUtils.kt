package app.text.util.strings

/** String joining for built texts. */
object StringUtils {
    /** The [parts] one after another. */
    @JvmStatic
    fun concat(vararg parts: String?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part ?: "")
        return builder.toString()
    }
}
