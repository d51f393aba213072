/*
 * Holds the enabled flag shared with the provider and turns refresh requests into WorkManager
 * one-time jobs that run MemoryWidgetUpdaterWork under a single unique name, so at most one
 * refresh waits at a time.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import app.strings.StringDecoder

/**
 * This flag is written by onEnabled and onDisabled and is read only by enqueueUpdate.
 */
var enabled = false

// Schedules one widget refresh, replacing a refresh that is still pending.
fun enqueueUpdate(context: Context, delay: Long) {
    if (!enabled) {
        return
    }
    val builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
    // The delay is in seconds: 30 waits thirty seconds, while 0 or a negative value runs with no
    // initial delay.
    val request = if (delay > 0L) {
        builder.setInitialDelay(delay, TimeUnit.SECONDS).build()
    } else {
        builder.build()
    }
    // Since each call replaces the pending job, rapid repeated calls leave only the latest delay
    // in effect.
    WorkManagerImpl.getInstance(context).enqueueUniqueWork(
        StringDecoder.decode(byteArrayOf(), 208),
        ExistingWorkPolicy.REPLACE,
        request
    )
}
