package app.logging.core

import android.util.Log

/** Logs [message] at info level under [tag]. */
fun info(tag: String, message: String) {
    LogFacade.instance.log(Log.INFO, tag, message, null)
}
