package app.core.base.common.util.log

import android.util.Log
import app.logging.core.LogFacade

/** Log lines under one tag, written through the app's [LogFacade]. */
class TagLogger private constructor(val tag: String) {

    fun debug(message: String) {
        LogFacade.instance.log(Log.DEBUG, tag, message, null)
    }

    fun info(message: String) {
        LogFacade.instance.log(Log.INFO, tag, message, null)
    }

    companion object {
        @JvmStatic
        fun create(tag: String): TagLogger = TagLogger(tag)
    }
}
