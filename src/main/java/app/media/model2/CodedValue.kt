/*
 * Pairs an integer code with an optional Playlist payload; equality and hashing compare both
 * fields.
 */
package app.media.model2

class CodedValue(
    var code: Int = 100,
    var payload: Playlist? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 227)).append(code)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 21)).append(payload)
        // The built text is passed with extra bytes and a number to one more helper call, and that
        // call's result is returned.
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(114), 91, builder)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodedValue) return false
        return code == other.code && payload == other.payload
    }
    /**
     * A null payload counts as 0, so code 5 without a payload hashes to 155.
     */
    override fun hashCode(): Int = 31 * code + (payload?.hashCode() ?: 0)
}
