/*
 * Gson target for the reply's "data" object. It holds the "t" value as a string that TimeClient
 * parses as milliseconds, and equality and hashing depend on that value alone.
 */
package app.clock.net

import com.google.gson.annotations.SerializedName as KeyAlias

class TimeValue {
    @KeyAlias("t")
    var time: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeValue) return false

        return time == other.time
    }

    override fun hashCode(): Int = time?.hashCode() ?: 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 170)).append(time)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 221, builder)
    }
}
