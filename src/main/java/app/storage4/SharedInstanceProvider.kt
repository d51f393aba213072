/*
 * Returns, on each call, what AppEnvironment.currentLoader gives for a decoded key.
 */
package app.storage4

import app.strings.StringDecoder
import app.logging.FileLogger.AppEnvironment

object SharedInstanceProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return AppEnvironment.currentLoader(StringDecoder.decode(byteArrayOf(), 71))
    }
}
