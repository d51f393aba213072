package app.crashreport

import app.core.di.AppComponentHolder
import app.logging.FileLogger
import app.strings.concat.codec.DecodingAppender
import app.util.text.codec.cipher.StringCipher
import lib.text.codec.impl.TextDecoder
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    var crashing = false

    init {
        // Decoded at class load; the result is not used
        StringCipher.decode(byteArrayOf(), 169)
    }

    /**
     * The CrashHandler class implements the UncaughtExceptionHandler interface to catch any uncaught exceptions thrown
     * during the execution of the app. If an exception is not caught, it is logged to a file and passed to the default
     * UncaughtExceptionHandler.
     */
    object CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            try {
                // Save the crash log to a file
                saveCrashLog(thread, e)
                try {
                    FileLogger.logException(e, StringCipher.decode(byteArrayOf(), 199))
                } catch (ex: Exception) {
                    // Reporting failures are ignored
                }

                // Call the default UncaughtExceptionHandler to handle the exception
                defaultHandler?.uncaughtException(thread, e)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Kill the process
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 117))
        }

    }

    /**
     * Saves the crash log to a file.
     *
     * @param thread The thread where the exception occurred.
     * @param e The exception that was thrown.
     * @return True if the crash log was saved successfully, false otherwise.
     */
    private fun saveCrashLog(thread: Thread, e: Throwable): Boolean {
        // Determine the directory where the crash log will be saved
        val isExternalStorageAvailable =
            StringCipher.decode(byteArrayOf(), 153) == Environment.getExternalStorageState()
        val appComponent = AppComponentHolder.baseAppComponent

        val crashLogDirectory = if (!isExternalStorageAvailable && Environment.isExternalStorageRemovable()) {
            File(appComponent.context.filesDir, TextDecoder.decode(byteArrayOf(), 100))
        } else {
            File(appComponent.context.getExternalFilesDir(""), TextDecoder.decode(byteArrayOf(), 189))
        }

        // Create the directory if it doesn't exist
        if (!crashLogDirectory.exists()) {
            crashLogDirectory.mkdirs()
        }

        // Generate a filename based on the current timestamp
        val timestamp = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 168), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 135, builder, timestamp)
        val filename = DecodingAppender.appendDecodedToString(byteArrayOf(), 58, builder)
        val file = File(crashLogDirectory, filename)

        // Log a debug message
        LogHelper.logDebug(TextDecoder.decode(byteArrayOf(), 8), StringCipher.decode(byteArrayOf(), 77) + file)

        // Write the crash log to the file
        var writer: PrintWriter? = null
        var fileWriter: BufferedWriter? = null
        return try {
            fileWriter = BufferedWriter(FileWriter(file, true))
            writer = PrintWriter(fileWriter)
            writer.print(getDeviceInfo())
            e.printStackTrace(writer)
            writer.write(TextDecoder.decode(byteArrayOf(), 47))
            true
        } catch (ex: Exception) {
            // Log any exceptions that occur while writing the crash log
            ex.printStackTrace()
            false
        } finally {
            // Close resources (file writer and PrintWriter) ensuring they are not null
            fileWriter?.close()
            writer?.close()
        }
    }


    /**
     * Returns a string with device information.
     *
     * @return A string containing the device information.
     */
    fun getDeviceInfo(): String {
        val appComponent = AppComponentHolder.baseAppComponent
        val packageManager: PackageManager = appComponent.context.packageManager
        val packageInfo: PackageInfo = packageManager.getPackageInfo(
            appComponent.context.packageName,
            PackageManager.GET_ACTIVITIES
        )
        val info = StringBuilder()

        // Add device information
        info.append(TextDecoder.decode(byteArrayOf(), 2)).append(Build.MODEL)
            .append(StringCipher.decode(byteArrayOf(), 150))
            .append(TextDecoder.decode(byteArrayOf(), 170)).append(Build.MANUFACTURER)
            .append(TextDecoder.decode(byteArrayOf(), 41))
            .append(StringCipher.decode(byteArrayOf(), 101)).append(Build.VERSION.RELEASE)
            .append(TextDecoder.decode(byteArrayOf(), 50))
            .append(Build.VERSION.SDK_INT)
            .append(StringCipher.decode(byteArrayOf(), 98))
            .append(StringCipher.decode(byteArrayOf(), 242))
            .append(packageInfo.versionCode)
            .append(StringCipher.decode(byteArrayOf(), 91))
            .append(StringCipher.decode(byteArrayOf(), 133)).append(packageInfo.versionName)
            .append(StringCipher.decode(byteArrayOf(), 178))
            .append(StringCipher.decode(byteArrayOf(), 210))

        // Add current date and time
        val date = Date()
        val dateFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 220), Locale.getDefault())
        val dateString = dateFormat.format(date)
        info.append(dateString)

        return DecodingAppender.appendDecodedToString(byteArrayOf(), 15, info)
    }
}
