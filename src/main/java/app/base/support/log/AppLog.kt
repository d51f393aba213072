/*
 * Writes the splash's debug and warning lines to Logcat under one fixed tag.
 */
package app.base.support.log

import android.util.Log

/** Log lines of the splash. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
