package app.crashreport

import app.logging.FileLogger
import lib.text.codec.impl.TextDecoder

object LogHelper {
    private val logger = FileLogger.currentLoader(TextDecoder.decode(byteArrayOf(), 253))

    /**
     * Logs a debugging message.
     *
     * @param tag The tag to be used in the log message.
     * @param message The message to be logged.
     */
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    /**
     * Logs an informational message.
     *
     * @param tag The tag to be used in the log message.
     * @param message The message to be logged.
     */
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

}
