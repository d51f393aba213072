/*
 * Marker type whose instances are interchangeable: equals accepts any Sentinel, and hashCode is
 * fixed at 0 to match. toString builds its text in a StringBuilder through helper calls.
 */
package app.data

class Sentinel {

    // Instances carry no state, so any two of them are equal.
    @Suppress("SENSELESS_COMPARISON")
    override fun equals(other: Any?): Boolean {
        // Only the type check matters here, because null == null is always true.
        return this === other || other is Sentinel && null == null
    }

    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 28))
        builder.append(false)
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooooO000(byteArrayOf(), 173, builder, null)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 254, builder)
    }
}
