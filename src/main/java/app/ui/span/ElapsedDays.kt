package app.ui.span

import kotlin.math.ceil

object ElapsedDays {

    init {
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 8)
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 26)
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 49)
    }

    // Whole days, rounded up, since the given epoch-millisecond time; 0 when null
    @JvmStatic
    fun Long?.daysSince(): Int {
        return if (this == null) 0 else {
            val millisSince: Long = System.currentTimeMillis() - this
            // 8.64E7 milliseconds per day
            val daysSince: Int = ceil(millisSince.toDouble() / 8.64E7).toInt()
            daysSince
        }
    }
}
