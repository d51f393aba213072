package app.ui.span

import app.ui.span.ElapsedDays.daysSince

/** Day counts of epoch-millisecond times. */
object DateUtils {
    /** Whole days, rounded up, since [time]; 0 when null. */
    @JvmStatic
    fun daysSince(time: Long?): Int = time.daysSince()
}
