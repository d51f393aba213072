package app.net.common.log

import app.storage.ConfigKey

/** Logger of the HTTP clients: hands a tagged message to the given log. */
object Logger {
    fun info(log: ConfigKey, tag: String, msg: String) {
        log.info(tag, msg)
    }
}
