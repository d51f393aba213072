package app.cache.session.store

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept for the running session only (lost when the process ends), by integer key,
 * e.g. the state recorded for a tab type.
 */
class SessionCache private constructor() {

    private val values = ConcurrentHashMap<Int, Int>()

    /** The value kept under [key], or null if none. */
    fun findValue(key: Int): Int? = values[key]

    /** Keeps [value] under [key] for this session. */
    fun putValue(key: Int, value: Int) {
        values[key] = value
    }

    companion object {
        private val instance = SessionCache()

        @JvmStatic
        fun getInstance(): SessionCache = instance
    }
}
