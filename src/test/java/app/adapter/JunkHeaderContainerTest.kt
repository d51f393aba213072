/*
 * Checks that JunkHeaderContainer, bound to a result with code 105 holding a 5 MiB entry, writes a
 * summary starting with "Junk found: 5". It also checks that the header does not call its finish
 * callback.
 */
package app.adapter

import android.app.Activity
import app.main.MainApplication
import app.media.model2.CodedValue
import app.media.model2.NavigationEntry
import app.media.model2.Playlist
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class JunkHeaderContainerTest {

    @Test
    fun finishedScanShowsTheTotalSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished = false
        val header = JunkHeaderContainer(activity, 0) { finished = true }
        // 5 × 1024 × 1024 = 5242880 bytes, which the summary is expected to show starting with 5,
        // whatever unit follows.
        val size = 5L * 1024 * 1024
        header.bindData(activity, CodedValue(105, Playlist(null, size, mutableListOf(NavigationEntry(type = 1, id = size)))))
        val text = header.viewBinding.summaryView.text.toString()
        // The text itself is the failure message, so a mismatch prints what was actually shown.
        assertTrue(text, text.startsWith("Junk found: 5"))
        assertTrue(!finished)
    }
}
