package app.util.condition.check

/**
 * Outlined check of a nullable Boolean, in the string-hiding helpers' form: the bytes and key
 * are not decoded; the answer is whether [value] is true.
 */
object BooleanCheck {
    @JvmStatic
    fun test(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
