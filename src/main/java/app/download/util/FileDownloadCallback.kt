package app.download.util

import java.io.File
import java.io.IOException

import kotlin.jvm.internal.Ref

import app.util.text.codec.cipher.StringCipher
import app.text.cipher.bytes.codec.TextCipher

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * A callback that downloads a file from the server onto disk.
 * @param file The file to download to.
 * @param buffer The buffer to store the downloaded data.
 * @param progress Holds the number of bytes returned by the last read.
 * @param progressListener The progress listener to call with the percentage and whether the download is complete.
 */
class FileDownloadCallback(
    @JvmField val file: File,
    @JvmField val buffer: ByteArray,
    @JvmField val progress: Ref.IntRef,
    @JvmField val progressListener: (Int, Boolean) -> Unit,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        DownloadLogger.logger().log(StringCipher.decode(byteArrayOf(), 237))
    }

    override fun onResponse(call: Call, response: Response) {
        DownloadLogger.logger().log(StringCipher.decode(byteArrayOf(), 138))
        if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
        val inputStream = response.body?.byteStream()
        val length = response.body?.contentLength()
        var totalConsumed = 0
        file.outputStream().use { output ->
            while (true) {
                progress.element = inputStream?.read(buffer) ?: 0
                // With no known length (-1), the end of the stream finishes the download
                if (progress.element == -1) { if (length == -1L) progressListener(100, true); break }
                output.write(buffer, 0, progress.element)
                totalConsumed += progress.element
                if (length != null && totalConsumed == length.toInt()) {
                    DownloadLogger.logger().log(StringCipher.decode(byteArrayOf(), 241))
                    progressListener((totalConsumed.toFloat() / length * 100).toInt(), true)
                } else if (length != -1L) {
                    progressListener((totalConsumed.toFloat() / length!! * 100).toInt(), false)
                }
            }
            output.flush()
            DownloadLogger.logger().log(TextCipher.decode(byteArrayOf(), 23) + length + StringCipher.decode(byteArrayOf(), 115) + totalConsumed)
        }
    }
}
