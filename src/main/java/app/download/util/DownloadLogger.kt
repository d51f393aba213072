package app.download.util

import app.base.logging.core.output.file.FileLogger
import app.util.text.codec.cipher.StringCipher

/**
 * The utility object that provides logging functionality for downloading process.
 */
object DownloadLogger {
    @JvmField
    val logTag: String = StringCipher.decode(byteArrayOf(), 118)

    /** Obtains the logger for [logTag] anew on each call. */
    @JvmStatic
    fun logger(): FileLogger.Logger = FileLogger.obtainLogger(logTag)
}
