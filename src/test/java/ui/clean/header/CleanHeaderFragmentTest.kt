/*
 * Robolectric tests of the header of CleanHeaderFragment. The first test embeds the page through
 * VestHomeFragment, stops the scan and waits for the cleaner's pendingQueue to reach code 102 or
 * 103. It then pushes a code 107 result of 50 MiB and expects header state 5, showing that size
 * formatted. Clicking the description must then move the queue to 105 and the header to state 3.
 * The second test adds the page alone and expects scanResult to have no observers once the page is
 * removed.
 */
package ui.clean.header

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.R
import app.core.base.common.util.file.ByteSizeFormatter
import app.main.MainApplication
import app.media.model2.CodedValue
import app.media.model2.NavigationEntry
import app.media.model2.Playlist
import com.vellafen.vest.VestHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CleanHeaderFragmentTest {

    /**
     * Drains the main looper and sleeps 20 ms in turns, so work that finishes on other threads can
     * post back, until done holds or 10 s have passed. On timeout it returns quietly and leaves
     * the assertions that follow to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theHomeHeaderShowsTheFoundSizeAndItsCleanButtonCleans() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = VestHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val page = home.childFragmentManager.findFragmentById(R.id.content_layout) as CleanHeaderFragment
        val queue = page.viewModel.cleaner.pendingQueue
        // the scan the page starts is stopped and runs to its end first
        page.viewModel.stop()
        idleUntil { queue.value?.code == 102 || queue.value?.code == 103 }
        // A last idle delivers anything posted while the wait ended, so the pushed result below is
        // not overwritten by a late scan update.
        shadowOf(Looper.getMainLooper()).idle()

        // 50 * 1024 * 1024 = 52,428,800 bytes, passed both as the Playlist's second argument and
        // as the id of its single entry.
        val size = 50L * 1024 * 1024
        queue.value = CodedValue(107, Playlist(null, size, mutableListOf(NavigationEntry(id = size))))
        val header = page.header as CleanHeaderStyle
        assertEquals(5, header.state)
        assertEquals(ByteSizeFormatter.formatValue(size), header.countView.text.toString())

        header.descriptionView!!.performClick()
        // The click's work may finish off the main thread, so the test waits on the header state
        // instead of checking at once.
        idleUntil { header.state == 3 }
        assertEquals(105, queue.value!!.code)
        assertEquals(3, header.state)
    }

    @Test
    fun theHeaderStateIsNoLongerObservedOnceThePageIsRemoved() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CleanHeaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val queue = page.viewModel.cleaner.pendingQueue
        page.viewModel.stop()
        idleUntil { queue.value?.code == 102 || queue.value?.code == 103 }
        shadowOf(Looper.getMainLooper()).idle()

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(page.viewModel.scanResult.hasObservers())
    }
}
