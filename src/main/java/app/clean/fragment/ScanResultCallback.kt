/*
 * Implements the cleaner callback with an empty onCleaned, so the freed size and the cleaned items
 * are ignored.
 */
package app.clean.fragment

import app.junk.coroutine.JunkCleaner
import app.media.model2.DownloadTask

/**
 * 清理扫描回调
 */
class ScanResultCallback : JunkCleaner.Callback2 {
    override fun onCleaned(freedBytes: Long, items: List<DownloadTask>) {
        // 无需处理
    }
}
