package app.download.util

import app.logging.FileLogger
import app.util.text.codec.cipher.StringCipher

/**
 * The utility object that provides logging functionality for downloading process.
 */
object DownloadLogger {
    @JvmField
    val logTag: String = StringCipher.decode(byteArrayOf(), 118)

    /** Obtains the logger for [logTag] anew on each call. */
    @JvmStatic
    fun logger(): FileLogger.Loader = FileLogger.currentLoader(logTag)

    /** The same logger, under the name most callers use. */
    @JvmStatic
    fun getLogger(): FileLogger.Loader = logger()

    /** The same logger, under the other names callers use. */
    @JvmStatic
    fun getInstance(): FileLogger.Loader = logger()

    val instance: FileLogger.Loader
        @JvmName("instanceLogger") get() = logger()
}
