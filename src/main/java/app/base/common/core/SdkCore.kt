package app.base.common.core

import android.util.Log

/** Log lines of the vendor SDK's start. */
object SdkCore {
    private const val TAG = "SdkCore"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
