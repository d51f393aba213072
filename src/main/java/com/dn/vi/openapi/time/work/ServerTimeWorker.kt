package com.dn.vi.openapi.time.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.clock.net.TimeClient

/** Fetches the server's time; tried again later when it can't be had. */
class ServerTimeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = try {
        TimeClient.getInstance().fetchTime()
        Result.success()
    } catch (e: Exception) {
        Result.retry()
    }
}
