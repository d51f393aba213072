/*
 * Forwards tagged messages to one logger from AppEnvironment, named by a helper string, joining
 * tag and message with a space.
 */
package app.util.log

import app.logging.FileLogger.AppEnvironment

object MessageLogger {

    @JvmField
    val logger = AppEnvironment.currentLoader(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 87))

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        // logWarning("Net", "timeout") logs "Net timeout".
        logger.warn("$tag $message")
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
