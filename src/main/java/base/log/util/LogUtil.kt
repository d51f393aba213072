package base.log.util

import app.logging.FileLogger

/** Loggers by tag, writing through the app's [FileLogger]. */
object LogUtil {

    /** Writes the lines of one tag. */
    class Logger(private val loader: FileLogger.Loader) {
        fun log(message: String) {
            loader.log(message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(FileLogger.currentLoader(tag))
}
