package app.logging.core.file.writer

import android.util.Log
import app.logging.core.LogFacade

/** Log lines under the file logger's tag, written through the app's [LogFacade]. */
object FileLogger {
    private const val TAG = "FileLogger"

    @JvmStatic
    fun info(message: String) {
        LogFacade.instance.log(Log.INFO, TAG, message, null)
    }

    @JvmStatic
    fun warn(message: String) {
        LogFacade.instance.log(Log.WARN, TAG, message, null)
    }
}
