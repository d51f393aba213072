/*
 * Formats each message as message, a comma, then type, and sends it to LogFacade.instance at a Log
 * priority. The tag depends on the level: debug uses ConfigKey.model, warn uses
 * DefaultLabel.getTag(), and info and error use getTag().
 */
package app.logging.core

import android.util.Log
import app.storage.ConfigKey
import ads.loader.DefaultLabel
import app.util.text.codec.cipher.StringCipher

open class Logger {
    @JvmField
    var tag = StringCipher.decode(byteArrayOf(), 182)

    // Subclasses supply the tag.
    open fun getTag(): String = throw NullPointerException()

    fun debug(message: String, type: String, throwable: Throwable? = null) {
        // For example, message "load" and type "img" become "load,img".
        val msgNew = "$message,$type"
        LogFacade.instance.log(Log.DEBUG, ConfigKey.model, msgNew, throwable)
    }

    fun info(message: String, type: String, throwable: Throwable? = null) {
        val msgNew = "$message,$type"
        LogFacade.instance.log(Log.INFO, getTag(), msgNew, throwable)
    }

    fun warn(message: String, type: String, throwable: Throwable? = null) {
        val msgOld = "$message,$type"
        LogFacade.instance.log(Log.WARN, DefaultLabel.getTag(), msgOld, throwable)
    }

    fun error(message: String, type: String, throwable: Throwable? = null) {
        val msgNew = "$message,$type"
        LogFacade.instance.log(Log.ERROR, getTag(), msgNew, throwable)
    }

    /**
     * Static entry points for Java callers. JvmOverloads also generates versions that leave out
     * throwable, which then defaults to null.
     */
    companion object {
        /** Logs at info level under the tag of [logger]. */
        @JvmStatic
        @JvmOverloads
        fun info(logger: Logger, message: String, type: String, throwable: Throwable? = null) {
            logger.info(message, type, throwable)
        }

        /** Logs at error level under the tag of [logger]. */
        @JvmStatic
        @JvmOverloads
        fun error(logger: Logger, message: String, type: String, throwable: Throwable? = null) {
            logger.error(message, type, throwable)
        }
    }
}
