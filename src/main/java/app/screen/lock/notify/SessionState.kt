package app.screen.lock.notify

import java.util.concurrent.atomic.AtomicBoolean

/**
 * What the lock-screen notifiers last learned of the screen: whether it is on (usable, not behind
 * the keyguard) and when that was learned.
 */
class SessionState private constructor() {

    /** Whether the screen is on and unlocked, as last seen. */
    val screenOn = AtomicBoolean(false)

    /** Wall-clock time (ms) the screen state was last learned; 0 before that. */
    @Volatile
    var version: Long = 0L

    /** Whether [screenOn] holds a learned value; setting it stamps [version]. */
    @Volatile
    var screenStateKnown: Boolean = false
        set(value) {
            field = value
            version = System.currentTimeMillis()
        }

    companion object {
        private val shared by lazy { SessionState() }

        @JvmStatic
        fun getInstance(): SessionState = shared
    }
}
