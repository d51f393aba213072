/*
 * Passes download callbacks on to the manager's listener. Running totals live in Ref.LongRef cells
 * shared with whoever created them, so they stay readable outside this listener.
 */
package app.networktest.task

import app.device.net.download.callback.ProgressCallback
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

/**
 * Accumulates download progress and forwards it to the manager's listener.
 */
class DownloadProgressListener internal constructor(
    val manager: NetworkDownloadManager,
    val downloaded: Ref.LongRef,
    val elapsed: Ref.LongRef
) : ProgressCallback {

    override fun update(bytesRead: Long, contentLength: Long, downLoadSpeed: Long) {
        // Totals grow even when no listener is set.
        downloaded.element += bytesRead
        // For example, bytesRead 500, contentLength 500 and speed 20 add 20 to elapsed; a partial
        // chunk of 200 adds nothing.
        if(bytesRead == contentLength){
            elapsed.element += downLoadSpeed
        }
        manager.listener?.update(bytesRead, downloaded.element, elapsed.element)
    }

    override fun onStateChanged(state: Boolean) {
        manager.listener?.onStateChanged(state)
    }

    /**
     * Close is not passed on to the listener.
     */
    override fun onClose() {
    }

    override fun onFailed(error: Throwable) {
        manager.listener?.onFailed(error)
    }
}
