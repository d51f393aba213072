package app.download.task

import android.app.DownloadManager
import android.content.Context
import app.core.di.AppComponentHolder
import app.logging.FileLogger
import app.download.util.DownloadLogger

/** The system [DownloadManager] that [DownloaderImpl] queues its downloads in, with its log. */
object DownloadHelper {

    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger: FileLogger.Loader
        get() = DownloadLogger.logger()

    /** [downloadId] when the system still holds that download, else 0. */
    fun keyOf(downloadId: Long): Long {
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)) ?: return 0L
        return cursor.use { if (it.moveToFirst()) downloadId else 0L }
    }

    /** Cancels (and removes) the download [downloadId]; nothing for ids of 0 or less. */
    fun cancel(downloadId: Long) {
        if (downloadId > 0L) {
            downloadManager.remove(downloadId)
        }
    }
}
