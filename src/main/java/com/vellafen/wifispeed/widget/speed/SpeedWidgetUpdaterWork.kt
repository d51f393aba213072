/*
 * Periodic worker that samples the speed, redraws every placed speed widget and then schedules its
 * own next run.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.util.TrafficStats2
import app.widget2.SpeedWidgetUpdater
import app.widget2.SpeedWidgetViews

/** Shows the download speed since the last sample on each speed widget, then asks for the next refresh. */
class SpeedWidgetUpdaterWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, SpeedWidgetProvider::class.java))
        // When no widgets are placed, nothing is sampled or drawn, but the next run is still
        // scheduled below.
        if (ids != null && ids.isNotEmpty()) {
            val views = SpeedWidgetViews.buildRemoteViews(context, TrafficStats2.sampleSpeed())
            if (views != null) ids.forEach { manager.updateAppWidget(it, views) }
        }
        // The worker reschedules itself on every run.
        SpeedWidgetUpdater.enqueueWidgetUpdate(context, 2L)
        return Result.success()
    }
}
