package app.sdk.stat.core

import android.os.SystemClock

/** Page-stay statistics: [start] marks when the current game page began to be counted. */
object StatManager {
    @JvmStatic
    var startedAt: Long = 0L
        private set

    @JvmStatic
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}
