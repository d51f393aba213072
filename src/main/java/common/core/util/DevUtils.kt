package common.core.util

import android.util.Log

/** Developer helpers of the console. */
object DevUtils {

    /** The console's debug log. */
    object Logger {
        private const val TAG = "DevUtils"

        fun debug(message: String) {
            Log.d(TAG, message)
        }
    }
}
