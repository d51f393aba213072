/*
 * Runs SpeedWidgetUpdaterWork directly, outside WorkManager, and checks that it succeeds and
 * writes a speed reading into the bound speed widget. The text is read from the RemoteViews that
 * the shadow AppWidgetManager kept for widget 3.
 */
package com.vellafen.wifispeed.widget.speed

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
import android.speedtest.app.R
import app.core.base.common.util.file.ByteSizeFormatter
import app.main.MainApplication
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
class SpeedWidgetUpdaterWorkTest {

    @Test
    fun theWorkShowsTheSampledSpeedOnEachWidget() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Binds id 3 to SpeedWidgetProvider, giving the work one widget to update and the test a
        // view to read.
        widgets.bindAppWidgetId(3, ComponentName(app, SpeedWidgetProvider::class.java))

        // The direct executor runs tasks inline, so doWork completes synchronously within this
        // test.
        val direct = Executor { it.run() }
        // Built by hand with no input data, no tags and run attempt 0. The updaters just return a
        // fresh, unset future.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() }
        )
        val result = SpeedWidgetUpdaterWork(app, params).doWork()

        assertTrue(result is ListenableWorker.Result.Success)
        // nothing was received in the test, so the speed is 0
        val shown = widgets.getViewFor(3).findViewById<TextView>(R.id.bdm)!!.text.toString()
        // The expected text uses the same formatter calls, joined by one space, so the check does
        // not hard-code a unit string.
        assertEquals(ByteSizeFormatter.formatValue(0) + " " + ByteSizeFormatter.formatUnit(0), shown)
    }
}
