/*
 * Gives scanners shared stop flags and a helper that packs scan results into DownloadTask objects.
 */
package app.scan

import android.net.Uri
import app.media.model2.DownloadTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanTaskBase : ScanCallback {

    /**
     * running starts true and cancelled false. Both are atomic so another thread can change them
     * during a scan.
     */
    val running = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun buildEntry(
        index: Int, position: Int, packageName: String, category: String? = "", mimeType: String? = "",
        path: String, size: Long, uri: Uri? = null
    ): DownloadTask {

        // Arguments map across names: category goes to url, mimeType to path, path to mimeType and
        // size to downloadedBytes. totalBytes is always 0.
        return DownloadTask(
            priority = index,
            state = position,
            path = mimeType ?: "",
            url = category ?: "",
            totalBytes = 0L,
            downloadedBytes = size,
            name = packageName,
            destination = uri,
            mimeType = path
        )
    }
}
