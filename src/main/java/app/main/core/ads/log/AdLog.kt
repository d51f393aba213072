@file:JvmName("AdLog")

package app.main.core.ads.log

import app.logging.core.Logger

/**
 * Writes an ad-flow log line through the given tagged [Logger] at info level.
 */
fun Logger.log(message: String, type: String, throwable: Throwable? = null) {
    info(message, type, throwable)
}
