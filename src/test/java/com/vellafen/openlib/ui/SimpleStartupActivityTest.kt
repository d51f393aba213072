package com.vellafen.openlib.ui

import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import ads.loader.FilterQuery
import app.bootstrap.AppBootstrap
import app.main.MainActivity
import app.main.MainApplication
import app.media.model2.ApiResponse
import app.splash.startup.SessionLaunchBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SimpleStartupActivityTest {

    @Test
    fun afterConsentTheSplashAsksForItsAdAndOnTheAdErrorHandsOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val config = Configuration.Builder().setExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor { it.run() }, true))
        AppBootstrap.scheduleInit()
        // the ad engine has its ad slots; with no ad network behind it, the splash slot's load ends in an error
        FilterQuery.instance.entries.value = ApiResponse(0, "")

        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionLaunchBlock.WAIT_MILLIS))
        // the ad error hands on (at the latest the splash's 5 s timeout would)
        val until = System.currentTimeMillis() + 8_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
