/*
 * Listens for broadcasts, chooses a branch by the intent action and reads a download id from the
 * extras. For one action it logs the id and records the task's description; for another it only
 * logs the id; a third action is matched and ignored. Actions that match no branch are dropped.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.framework.core.common.log.file.FileLogger
import app.framework.core.common.log.file.FileLogger.AppEnvironment
import app.lib.common.download.core.task.DownloadTask
import lib.text.codec.impl.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.strings.StringDecoder

class DownloadWatcher(context: Context) : BroadcastReceiver() {

    /**
     * Keeps the application context rather than the passed one, so the receiver holds no
     * shorter-lived context.
     */
    @JvmField
    val appContext: Context = context.applicationContext
    @JvmField
    val registered = AtomicBoolean(false)

    /**
     * Builds a tagged logger on every call instead of caching one.
     */
    fun logger(): AppEnvironment = FileLogger.tag(StringDecoder.decode(byteArrayOf(), 31))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 185) -> {
                // A missing extra gives -1, so the check below skips it, and also skips zero.
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 66), -1L)
                if (downloadId > 0) {
                    logger().logEvent(StringDecoder.decode(byteArrayOf(), 177) + downloadId)

                    // Looks up the task's description by id and passes it to record.
                    DownloadTask.instance.record(DownloadTask.instance.describe(downloadId))
                }
            }
            StringDecoder.decode(byteArrayOf(), 133) -> {
                val downloadId = intent.getLongExtra(TextDecoder.decode(byteArrayOf(), 132), -1L)
                if (downloadId > 0) {
                    logger().logResult(TextDecoder.decode(byteArrayOf(), 179) + downloadId)
                }
            }
            // Matching this action here makes it end without any effect.
            TextDecoder.decode(byteArrayOf(), 121) -> {
            }
        }
    }

}
