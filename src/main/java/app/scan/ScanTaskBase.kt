package app.scan

import android.net.Uri
import app.media.model2.DownloadTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanTaskBase : ScanCallback {

    val running = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun buildEntry(
        index: Int, position: Int, packageName: String, category: String? = "", mimeType: String? = "",
        path: String, size: Long, uri: Uri? = null
    ): DownloadTask {

        return DownloadTask(
            index = index,
            position = position,
            packageName = mimeType ?: "",
            mimeType = category ?: "",
            count = 0L,
            size = size,
            categoryName = packageName,
            uri = uri,
            absolutePath = path
        )
    }
}
