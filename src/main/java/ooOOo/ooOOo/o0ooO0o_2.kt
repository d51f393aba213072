package ooOOo.ooOOo

/** String tests of kotlin.text (StringsKt) under the names the callers use. */
object o0ooO0o_2 {

    /** contains: whether [other] occurs in [self]. */
    @JvmStatic
    fun ooO0oOoO(self: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        self.contains(other, ignoreCase)

    /** endsWith: whether [self] ends with [suffix]. */
    @JvmStatic
    fun oOOoo0O0(self: String, suffix: String, ignoreCase: Boolean): Boolean =
        self.endsWith(suffix, ignoreCase)

    /**
     * startsWith with its defaults (startsWith$default): bit 2 of [mask] means that [ignoreCase]
     * was not given and is false.
     */
    @JvmStatic
    fun o00OooO(self: String, prefix: String, ignoreCase: Boolean, mask: Int): Boolean =
        self.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)
}
