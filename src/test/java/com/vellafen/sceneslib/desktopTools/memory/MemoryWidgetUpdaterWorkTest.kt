/*
 * Runs MemoryWidgetUpdaterWork directly, outside WorkManager, and checks that it writes the
 * system's memory use as a percentage into every bound memory widget. The shadow ActivityManager
 * supplies fixed memory figures. The shadow AppWidgetManager provides the widget id and keeps the
 * last RemoteViews pushed for it.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.TextView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.main.MainApplication
import app.scenes.lib.IdRes
import app.widget.memory.MemoryWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MemoryWidgetUpdaterWorkTest {

    @Test
    fun theWorkShowsTheCurrentMemoryUseOnEachWidget() {
        val app = RuntimeEnvironment.getApplication()
        // With total 100 and available 58, used memory is 100 - 58 = 42 of 100, or 42 percent,
        // which is the text expected below.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 100; availMem = 58 })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Binds id 7 to the memory widget provider, so the work finds one widget to update.
        widgets.bindAppWidgetId(7, ComponentName(app, MemoryWidgetProvider::class.java))

        // Runs each task on the calling thread, so doWork and anything it hands to these executors
        // finish before the assertions.
        val direct = Executor { it.run() }
        // The progress and foreground updaters each just return a fresh, unset future.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() }
        )
        val result = MemoryWidgetUpdaterWork(app, params).doWork()

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals("42", widgets.getViewFor(7).findViewById<TextView>(IdRes.percent)!!.text.toString())
    }
}
