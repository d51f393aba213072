package app.framework.core.common.log.file

import android.util.Log
import app.logging.core.LogFacade

/** Log lines of one tag, written through the app's [LogFacade]. */
object FileLogger {

    @JvmStatic
    fun tag(tag: String): AppEnvironment = AppEnvironment(tag)

    /** Writes the lines of one tag: events at info level, results at debug level. */
    class AppEnvironment(val tag: String) {
        fun logEvent(message: String) {
            LogFacade.instance.log(Log.INFO, tag, message, null)
        }

        fun logResult(message: String) {
            LogFacade.instance.log(Log.DEBUG, tag, message, null)
        }
    }
}
