package app.base.core.common.util.log

import android.util.Log

/** Error and info lines of the tab container, under one tag. */
object LogUtil {
    private const val TAG = "TabContainer"

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }
}
