/*
 * Receiver of formatted log calls, with priority, tag, message and optional throwable.
 */
package app.logging.core

interface LogSink {
    fun log(priority: Int, tag: String, msg: String, tr: Throwable?)
}
