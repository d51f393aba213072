/*
 * Singleton LogSink that passes each call to the held sink. Messages are dropped silently while
 * enabled is false or no sink is held.
 */
package app.logging.core

import app.net.client.ValueHolder
import app.strings.StringDecoder

class LogFacade private constructor() : ValueHolder<LogSink>(), LogSink {
    /**
     * Checked on every log call, so setting it to false mutes all output at once.
     */
    var enabled: Boolean = true

    companion object LogFacadeHolder {
        val instance: LogFacade by lazy { LogFacade() }

        init {
            // Decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(priority, tag, message, throwable)
    }
}
