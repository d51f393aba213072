package app.common.base.time.clock

/** Where the app reads the current time from. */
object TimeManager {

    /** A source of the current time. */
    interface Clock {
        /** The current wall-clock time in milliseconds. */
        fun currentMillis(): Long
    }

    private val systemClock = object : Clock {
        override fun currentMillis(): Long = System.currentTimeMillis()
    }

    /** The clock in use: the system's. */
    @JvmStatic fun clock(): Clock = systemClock
}
