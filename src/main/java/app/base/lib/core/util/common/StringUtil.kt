package app.base.lib.core.util.common

object StringUtil {
    /** The text, or an empty one for null. */
    @JvmStatic
    fun toNullSafetyString(text: String?): String = text ?: ""
}
