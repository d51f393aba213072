package app.support.logging.core.base.env

import android.util.Log

/** Loggers by tag that write info-level lines. */
object AppEnvironment {

    /** Writes the lines of one tag. */
    class Logger(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun currentLoader(tag: String): Logger = Logger(tag)
}
