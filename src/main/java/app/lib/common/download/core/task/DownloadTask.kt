package app.lib.common.download.core.task

import android.app.DownloadManager
import app.download.task.DownloadHelper

/** Reads what the system [DownloadManager] holds about a finished download and writes it to the download log. */
class DownloadTask private constructor() {

    /** Id, title, status and local file of the download [downloadId]; only the id when the system no longer holds it. */
    fun describe(downloadId: Long): String {
        val cursor = DownloadHelper.downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
            ?: return "id=$downloadId"
        return cursor.use {
            if (!it.moveToFirst()) {
                "id=$downloadId"
            } else {
                val title = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val localUri = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                "id=$downloadId title=$title status=$status file=$localUri"
            }
        }
    }

    fun record(description: String) {
        DownloadHelper.logger.info(description)
    }

    companion object {
        @JvmStatic
        val instance: DownloadTask by lazy { DownloadTask() }
    }
}
