/*
 * Builds a new Logger on every call; each one writes debug, warning and error lines to Android's
 * log under its tag.
 */
package app.common.log

import android.util.Log

/** Hands out tagged loggers that write to the Android log. */
object LogHelper {

    private const val DEFAULT_TAG = "app"

    class Logger(val tag: String) {
        fun d(msg: String) {
            Log.d(tag, msg)
        }

        fun warn(msg: String) {
            Log.w(tag, msg)
        }

        fun error(e: Throwable, msg: String) {
            Log.e(tag, msg, e)
        }
    }

    /**
     * With no argument the tag is "app"; tag() does the same but has no default.
     */
    fun getLogger(tag: String = DEFAULT_TAG): Logger = Logger(tag)

    fun tag(tag: String): Logger = Logger(tag)
}
