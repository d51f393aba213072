/*
 * Drives an ad load end to end in Robolectric. AdLoader.loadAd starts an activity, the test builds
 * AdActivity from that same intent, and the consumer passed to loadAd collects every reported
 * status. With no ad network available, the page must report exactly one ERROR and finish itself.
 */
package com.vellafen.api.biz.ad

import ad.dialog.AdLoader
import android.os.Looper
import app.main.MainApplication
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdActivityTest {

    @Test
    fun withoutAnAdNetworkTheAdPageReportsAnErrorAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val statuses = mutableListOf<AdStatus>()
        assertTrue(AdLoader.loadAd(app, "slot", object : ValueConsumer<AdStatus> {
            override fun accept(value: AdStatus) { statuses += value }
        }))
        // Takes the intent that loadAd started, so AdActivity receives the same extras it would
        // get in the app.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of wall time. Each pass drains the main looper and sleeps, so work
        // on other threads can post its result back.
        while (statuses.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(activity.isFinishing)
    }
}
