package app.base.lib.core.log.factory

/** Hands out loggers by tag that write through the app's file logger (app.logging.FileLogger). */
object LoggerFactory {

    /** Writes the lines of one tag at their level. */
    class FileLogger(private val loader: app.logging.FileLogger.Loader) {
        fun debug(message: String) {
            loader.debug(message)
        }

        fun warn(message: String) {
            loader.warn(message)
        }

        fun error(message: String) {
            loader.error(message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): FileLogger = FileLogger(app.logging.FileLogger.currentLoader(tag))
}
