package app.networktest.task

import androidx.lifecycle.LifecycleOwner
import app.device.net.download.callback.ProgressCallback
import app.device.util.Logger
import java.util.AbstractMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Listener of the speed test's download: keeps the bytes received so far in [totalBytesRead],
 * posts them to the view model's progress event (key 0, or key 1 when the download failed), and
 * resumes [continuation] once, when the download ends, fails or is closed.
 */
internal class DownloadProgressListener2(
    private val url: String,
    private val totalBytesRead: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Unit>,
    private val viewModel: NetworkTestViewModel,
    private val owner: LifecycleOwner
) : ProgressCallback {

    private var resumed = false

    /** [total] is the number of bytes received so far (see DownloadProgressListener). */
    override fun update(bytesRead: Long, total: Long, elapsed: Long) {
        totalBytesRead.element = total
        viewModel.progressEvent.postValue(AbstractMap.SimpleImmutableEntry(0, total))
    }

    override fun onStateChanged(state: Boolean) {
        if (!state) finish()
    }

    override fun onClose() {
        finish()
    }

    override fun onFailed(error: Throwable) {
        Logger.logWarning(url, error.toString())
        viewModel.progressEvent.postValue(AbstractMap.SimpleImmutableEntry(1, error))
        finish()
    }

    @Synchronized
    private fun finish() {
        if (resumed) return
        resumed = true
        val seconds = (System.currentTimeMillis() - startTime) / 1000.0
        // Bytes per second over the whole download
        viewModel.resultData.postValue(if (seconds > 0) (totalBytesRead.element / seconds).toLong() else totalBytesRead.element)
        continuation.resume(Unit)
    }
}
