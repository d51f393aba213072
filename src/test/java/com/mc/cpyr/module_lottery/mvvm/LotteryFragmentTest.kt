/*
 * Two Robolectric tests of LotteryFragment hosted in a plain FragmentActivity. The first clicks
 * the spin button and expects a lotteryCount of 29 and a drawn prize whose weight is 60, 15 or 25.
 * The second waits up to 10 s for loadState and expects a MessageEvent, because there is no server
 * to load from.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import com.mc.cpyr.lib_common.base.MessageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LotteryFragmentTest {

    @Test
    fun aSpinUsesOneTurnAndDrawsAWeightedPrize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LotteryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The looper is idled once so the view model's initial values reach the views before the
        // click.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.binding.panel.spinButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(29, fragment.viewModel.lotteryCount.value)
        // The prize is random, so the test checks only that its weight is one of the three allowed
        // values.
        assertTrue(fragment.viewModel.lotteryState.value!!.weight in setOf(60, 15, 25))
    }

    @Test
    fun withoutAServerTheLoadErrorIsPosted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LotteryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        // The load completes asynchronously, so the loop idles the looper every 20 ms until
        // loadState is set or 10 s pass.
        while (fragment.viewModel.loadState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(fragment.viewModel.loadState.value is MessageEvent)
    }
}
