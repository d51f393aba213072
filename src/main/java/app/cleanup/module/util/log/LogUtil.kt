package app.cleanup.module.util.log

import app.logging2.AppLog

/** Logs a line of the cleanup module under its tag. */
object LogUtil {
    private const val TAG = "Cleanup"

    @JvmStatic
    fun log(message: String) = AppLog.log(TAG, message)
}
