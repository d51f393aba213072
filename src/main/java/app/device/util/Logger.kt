/*
 * Sends info and warning messages to one shared loader, each written as the tag, a space, then the
 * message.
 */
package app.device.util

import app.logging.FileLogger as AppEnvironment

object Logger {
    /**
     * Exposed to Java as a plain static field; the loader is resolved once, when the object is
     * first used.
     */
    @JvmField
    val logger: AppEnvironment.Loader = AppEnvironment.currentLoader(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 49))

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }
}
