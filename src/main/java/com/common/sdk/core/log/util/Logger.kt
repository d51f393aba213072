package com.common.sdk.core.log.util

import android.util.Log

/** Writes the tools' debug lines to the Android log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
