/*
 * Checks the startup path. After AppBootstrap.scheduleInit, SimpleStartupActivity waits out its
 * launch block, then starts MainActivity and finishes itself.
 */
package com.vellafen.openlib.ui

import android.os.Looper
import app.bootstrap.AppBootstrap
import app.main.MainActivity
import app.main.MainApplication
import app.splash.startup.SessionLaunchBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SimpleStartupActivityTest {

    @Test
    fun afterConsentTheSplashHandsOnToTheMainScreen() {
        // Called before the activity is built, so initialisation is already scheduled when the
        // splash starts.
        AppBootstrap.scheduleInit()

        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        // Advances the looper clock by exactly SessionLaunchBlock.WAIT_MILLIS, letting the launch
        // block's delay elapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionLaunchBlock.WAIT_MILLIS))
        // the ad error hands on, at the latest the splash's 5 s timeout does (the main looper's clock moves on)
        val until = System.currentTimeMillis() + 15_000
        // Each pass moves looper time on by 500 ms and sleeps 20 ms of real time. The loop stops
        // at the first started activity or after 15 s of wall time.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
