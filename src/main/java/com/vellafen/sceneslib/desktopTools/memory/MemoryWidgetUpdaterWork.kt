/*
 * A WorkManager worker that reads the current memory usage percentage, redraws every placed memory
 * widget with it, then schedules its own next run. Widgets are redrawn only on API 26 and above,
 * but rescheduling happens at every level.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crashreport.ProcessUtils
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.MemoryWidgetViews
import app.widget.memory.enqueueUpdate
import lib.text.codec.impl.TextDecoder

/**
 * 刷新内存小组件，并安排下一次更新
 */
class MemoryWidgetUpdaterWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 171)
        }
    }


    override fun doWork(): Result {
        val context: Context = applicationContext
        // Read once per run, so every widget in the pass shows the same value.
        val memUsagePercent: Long = ProcessUtils.memoryUsagePercent
        if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager: AppWidgetManager =
                context.getSystemService(AppWidgetManager::class.java)
            val widget = ComponentName(context, MemoryWidgetProvider::class.java)
            try {
                val appWidgetIds = appWidgetManager.getAppWidgetIds(widget)
                if (appWidgetIds != null) {
                    for (id in appWidgetIds) {
                        // A fresh views object is built for each widget id.
                        val views = MemoryWidgetViews.buildViews(context, memUsagePercent)
                        appWidgetManager.updateAppWidget(id, views)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs on every path, which keeps the work chain repeating.
        enqueueUpdate(applicationContext, 5L)
        return Result.Success()
    }
}
