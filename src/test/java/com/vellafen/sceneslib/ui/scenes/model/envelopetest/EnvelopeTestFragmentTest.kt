/*
 * Drives EnvelopeTestViewModel's host test and checks RankedItem ordering. Testing an item whose
 * host cannot be reached must bring progress to 100 and leave the item with priority -1 and
 * version 2. Sorting must give the same order whatever order the items start in.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.download.model.RankedItem
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EnvelopeTestFragmentTest {

    @Test
    fun anUnreachableHostIsMarkedTestedWithNoDelay() {
        // the page's own set-up parses a hidden colour, so its view model is driven as the page drives it
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Obtained from the activity's ViewModelProvider, so it is created with the activity as
        // its owner.
        val vm = ViewModelProvider(activity).get(EnvelopeTestViewModel::class.java)
        val items = mutableListOf(RankedItem(0, "WeChat", "", priority = 0))
        vm.sceneItems.value = items
        // cardCount matches the list size, the same pairing the page sets up.
        vm.cardCount = items.size
        vm.testItem(items, 0)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for progress to reach 100 or for 10 s of wall time, draining the main looper so
        // posted results are applied.
        while (vm.progress.value != 100 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(100, vm.progress.value)
        val item = vm.sceneItems.value!!.single()
        assertEquals(-1, item.priority)
        assertEquals(2, item.version)
    }

    @Test
    fun itemsWithNegativePrioritiesSortTheSameWhateverTheirOrder() {
        val slow = RankedItem(0, "a", "", priority = -1)
        val failed = RankedItem(0, "b", "", priority = -2)
        val ok = RankedItem(0, "c", "", priority = 3)
        // The expected order puts the positive priority first, then -2 before -1, by RankedItem's
        // own comparison.
        assertEquals(listOf(ok, failed, slow), listOf(slow, ok, failed).sorted())
        assertEquals(listOf(ok, failed, slow), listOf(failed, slow, ok).sorted())
    }
}
