package ad.base.common.util.support.filelogger

import android.util.Log

/** The SDK delegate's log: its tag and log-folder loader, and its lines (written to the Android log). */
object AppEnvironment {

    @JvmStatic
    var appTag: String = ""

    @JvmStatic
    var currentLoader: ConfigLoader? = null

    private val tag: String
        get() = appTag.ifEmpty { "SdkDelegate" }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logException(e: Exception?, message: String) {
        Log.e(tag, message, e)
    }
}
