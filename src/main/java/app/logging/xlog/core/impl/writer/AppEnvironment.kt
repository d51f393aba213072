package app.logging.xlog.core.impl.writer

import app.logging.FileLogger
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's log writers: a [Logger] per tag, written through [FileLogger]; [lock] guards the raw log writes. */
object AppEnvironment {

    /** Held (read) while a message is written straight to the log. */
    @JvmField
    val lock = ReentrantReadWriteLock()

    /** A logger that writes its messages under [tag]. */
    class Logger(val tag: String) {
        private val loader = FileLogger.currentLoader(tag)

        fun debug(message: String) = loader.debug(message)

        fun info(message: String) = loader.info(message)

        fun warn(message: String) = loader.warn(message)

        /** Writes a fatal message (as an error). */
        fun fatal(message: String) = loader.error(message)

        /** Writes a fatal message made of [format] filled with [args] (the args alone when that gives nothing), then [throwable]'s stack trace. */
        fun fatalWith(throwable: Throwable, format: String, vararg args: Any?) {
            val formatted = try {
                String.format(format, *args)
            } catch (e: Exception) {
                format + args.joinToString(" ")
            }
            // A format without placeholders would drop the arguments: then they are written as they are
            val message = when {
                formatted.isEmpty() -> args.joinToString(" ")
                args.isNotEmpty() && formatted == format -> formatted + " " + args.joinToString(" ")
                else -> formatted
            }
            loader.error(message + "\n" + android.util.Log.getStackTraceString(throwable))
        }
    }

    /** The logger under [tag]. */
    @JvmStatic
    fun currentLoader(tag: String): Logger = Logger(tag)
}
