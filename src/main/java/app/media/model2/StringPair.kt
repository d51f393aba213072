/*
 * Holds two strings, where first can change and second cannot; equality and hashing use both.
 */
package app.media.model2

class StringPair(
    var first: String = "",
    val second: String = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 93)).append(first)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 4)).append(second)
        // The builder's text is passed to a helper call with extra bytes and a number, and that
        // result is returned.
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(-4), 213, builder)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false
        return first == other.first && second == other.second
    }
    /**
     * Because first is multiplied by 31, swapped pairs usually hash differently; changing first
     * after storing the pair in a hash-based set changes its hash.
     */
    override fun hashCode(): Int = 31 * first.hashCode() + second.hashCode()
}
