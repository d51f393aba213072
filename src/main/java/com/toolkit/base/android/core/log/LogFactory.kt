package com.toolkit.base.android.core.log

import android.util.Log

/** Gives loggers that write info lines under a tag. */
object LogFactory {

    /** Writes lines under one tag. */
    class Logger(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
