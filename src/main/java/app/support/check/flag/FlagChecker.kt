package app.support.check.flag

/** A string-hiding helper that decodes nothing: it takes the bytes it is handed as text, unchanged. */
object FlagChecker {
    /** Whether [value] reads as the text. */
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value != null && String(bytes) == value.toString()
}
