package com.support.common.util.log.file

/** The app's tagged loggers under the name these callers use: see [app.logging.FileLogger]. */
object FileLogger {
    @JvmStatic
    fun getLogger(tag: String): app.logging.FileLogger.Loader = app.logging.FileLogger.currentLoader(tag)
}
