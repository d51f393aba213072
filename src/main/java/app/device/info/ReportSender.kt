/*
 * Forwards JS callback events and messages to a FileLogger loader that config looks up by a
 * decoded name on every access. Events are logged as a decoded prefix with the event name, a
 * decoded separator, the params map's string form and a closing bracket. Messages get a decoded
 * prefix.
 */
package app.device.info

import app.ad.webview.impl.JsCallback
import app.logging.FileLogger
import app.strings.builder.core.StringAppender
import app.strings.StringDecoder
import app.strings.ByteStringDecoder

class ReportSender : JsCallback {
    val config: FileLogger.Loader
        get() {
            return FileLogger.currentLoader(ByteStringDecoder.getResource(byteArrayOf(), 195))
        }

    override fun dispatchEvent(eventName: String?, params: MutableMap<String?, String?>?) {
        val logger = config
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 130, builder, eventName)
        logger.log(
                builder
                        .append(StringDecoder.getResource(byteArrayOf(), 255))
                        .append(params)
                        .append(']')
                        .toString())
    }

    override fun dispatchMessage(message: String?) {
        config.log(ByteStringDecoder.getResource(byteArrayOf(), 230) + message)
    }
}
