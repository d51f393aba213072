package app.core.lib.base.util.log

import app.logging.FileLogger

/** Tagged loggers, written through the app's [FileLogger]. */
object Logs {

    private const val DEFAULT_TAG = "Logs"

    /** A logger that writes its messages under [tag]. */
    class Logger(val tag: String) {
        private val loader = FileLogger.currentLoader(tag)

        fun debug(message: String) = loader.debug(message)

        fun info(message: String) = loader.info(message)

        fun warn(message: String) = loader.warn(message)

        fun error(message: String) = loader.error(message)
    }

    /** The logger under the default tag. */
    @JvmStatic
    fun defaultLogger(): Logger = Logger(DEFAULT_TAG)

    /** A logger under [tag]. */
    @JvmStatic
    fun tagged(tag: String): Logger = Logger(tag)

    /** The logger named [name]. */
    @JvmStatic
    fun get(name: String): Logger = Logger(name)
}
