/*
 * Tests BackgroundEditActivity. The first test checks that the title from the launch intent ends
 * up in the text view. The second fills the template strip and checks that an idle scroll event,
 * with a pending page and editing on, scrolls the strip sideways. Both tests wait in a loop that
 * idles the main looper and sleeps, capped at ten seconds, because the awaited values are not
 * ready after a single idle.
 */
package app.background.edit

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.background.picker2.RecyclerScrollListener
import app.image.model.TemplateItem
import app.main.MainApplication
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
class BackgroundEditActivityTest {

    @Test
    fun theEditorShowsTheTitleItIsHanded() {
        // The extras' keys are hidden strings, empty under the stand-ins.
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java).putExtra("", "Sky")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass runs what is queued on the main looper, then sleeps briefly so other threads
        // can post more. A timeout is reported by the assertion after the loop as a plain
        // mismatch.
        while (activity.binding.textView.text.toString() != "Sky" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Sky", activity.binding.textView.text.toString())
    }

    @Test
    fun aPendingMoveToAVisibleThumbnailScrollsTheStripSideways() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java).putExtra("", "Sky")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        // let the (empty) template load land first, then fill the strip
        val deadline = System.currentTimeMillis() + 10_000
        // Waiting until selectedItem is set means the activity's own template load has landed, so
        // it cannot replace the list set next.
        while (activity.viewModel.selectedItem.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        activity.adapter.setList(List(20) { TemplateItem() })
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.listPanel.recyclerView

        // Page 2 with editing on is the pending move that the scroll listener acts on once
        // scrolling stops.
        activity.pageIndex = 2
        activity.isEditing = true
        RecyclerScrollListener(activity).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        // A positive offset shows the strip moved sideways toward that thumbnail.
        assertTrue(list.computeHorizontalScrollOffset() > 0)
    }
}
