/*
 * Measures time since a stored start on the elapsedRealtime clock and treats zero as never
 * started.
 */
package app.ad.webview.impl

import android.os.SystemClock

class ElapsedTimer {
    var startTime: Long = 0
    /**
     * Returns -1 while still within the timeout; otherwise it restarts and returns the prior
     * elapsed time, or 0 on the first call. Example: start at 1000, call at 4000 with a 2000
     * timeout, result 3000.
     */
    fun getRemainingMillis(timeoutMillis: Long): Long {
        val millis = elapsedMillis
        if (millis != -1L && millis <= timeoutMillis) {
            return -1
        }
        markStart()
        return Math.max(millis, 0)
    }

    val elapsedMillis: Long
        get() = if (startTime == 0L) {
            -1
        } else {
            val time = SystemClock.elapsedRealtime()
            Math.abs(startTime - time)
        }

    fun markStart(): Long {
        startTime = SystemClock.elapsedRealtime()
        return startTime
    }
}
