package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bootstrap.EventDispatcher

/**
 * The alive report that runs without constraints (scheduled by app.alive.work.AliveWorkScheduler
 * as a unique work under [logTag]): each run reports the alive event.
 */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        EventDispatcher.notify(logTag)
        return Result.success()
    }

    companion object {
        /** The unique work name and the reported event. */
        @JvmField
        val logTag: String = "AliveStWork"
    }
}
