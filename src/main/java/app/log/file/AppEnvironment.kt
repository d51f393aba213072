package app.log.file

import android.util.Log
import app.logging.core.LogFacade

/** Log writers by tag, writing info-level lines through the app's [LogFacade]. */
object AppEnvironment {

    /** Writes the lines of one tag. */
    class DefaultTypeRegistry(val tag: String) {
        fun write(message: String) {
            LogFacade.instance.log(Log.INFO, tag, message, null)
        }
    }

    @JvmStatic
    fun create(tag: String): DefaultTypeRegistry = DefaultTypeRegistry(tag)
}
