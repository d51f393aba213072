package app.base.lib.core.log.util

import app.logging.FileLogger

/** Log lines by tag, written through the app's [FileLogger]. */
object LogUtil {
    @JvmStatic
    fun tag(tag: String): FileLogger.Loader = FileLogger.currentLoader(tag)
}
