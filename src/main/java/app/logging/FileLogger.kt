package app.logging

import android.util.Log
import app.logging.core.LogFacade

/** Info-level log lines under a tag, written through the app's [LogFacade]. */
class FileLogger private constructor() {

    /** Writes the lines of one tag. */
    class Loader(initialTag: String) {
        private var currentTag = initialTag

        val tag: String
            get() = currentTag

        /** Writes the next lines under [tag]. */
        fun setTag(tag: String) {
            currentTag = tag
        }

        fun log(message: String) {
            LogFacade.instance.log(Log.INFO, tag, message, null)
        }

        fun debug(message: String) {
            LogFacade.instance.log(Log.DEBUG, tag, message, null)
        }

        fun info(message: String) {
            LogFacade.instance.log(Log.INFO, tag, message, null)
        }

        fun warn(message: String) {
            LogFacade.instance.log(Log.WARN, tag, message, null)
        }

        fun error(message: String) {
            LogFacade.instance.log(Log.ERROR, tag, message, null)
        }
    }

    companion object AppEnvironment {
        private const val DEFAULT_TAG = "FileLogger"

        @JvmStatic
        fun currentLoader(tag: String): Loader = Loader(tag)

        /** Whether the app's logging is on (handed to SDKs as their debug switch). */
        @JvmStatic
        fun current(): Boolean = LogFacade.instance.enabled

        @JvmStatic
        fun info(message: String) {
            LogFacade.instance.log(Log.INFO, DEFAULT_TAG, message, null)
        }

        @JvmStatic
        fun error(tag: String, message: String) {
            LogFacade.instance.log(Log.ERROR, tag, message, null)
        }

        @JvmStatic
        fun warn(message: String) {
            LogFacade.instance.log(Log.WARN, DEFAULT_TAG, message, null)
        }

        @JvmStatic
        fun log(message: String) {
            log(DEFAULT_TAG, message)
        }

        @JvmStatic
        fun log(tag: String, message: String) {
            LogFacade.instance.log(Log.INFO, tag, message, null)
        }

        /** Writes [message] with [throwable]'s stack trace at error level. */
        @JvmStatic
        fun logException(throwable: Throwable, message: String) {
            LogFacade.instance.log(Log.ERROR, DEFAULT_TAG, message, throwable)
        }
    }
}
