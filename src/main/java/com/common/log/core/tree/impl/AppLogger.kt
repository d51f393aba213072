package com.common.log.core.tree.impl

import android.util.Log

/** Hands out loggers by tag that write to the Android log. */
object AppLogger {

    /** Writes the lines of one tag. */
    class TagLogger(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }

    @JvmStatic
    fun tag(tag: String): TagLogger = TagLogger(tag)
}
