/*
 * Runs a subclass of the tab container with a fixed key inside an activity. The first case checks
 * that the tab bar is hidden and that the content frame holds the hot news page. The second case
 * passes an error answer to the content consumer and expects the spinner hidden and the empty view
 * showing the answer's message.
 */
package app.ui.container.tab

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.OpenFragmentTabContainerBinding
import app.main.MainApplication
import app.hot.input.ui.HotNewsFragment
import app.media.model2.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A container for the news tab: its key is hidden, so it reads as ""; nothing in the tree names a tab of its own. */
class NewsTabContainerFragment : TabContainerFragment() {
    override val tabKey: String get() = ""
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TabContainerFragmentTest {

    @Test
    fun theContainerSwitchesToTheNewsPageTheStartHandedOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsTabContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling lets the container's own page transaction run before the child is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as OpenFragmentTabContainerBinding
        assertEquals(View.GONE, binding.tabBar.visibility)
        // The page is found by the content frame's id in the container's child fragment manager.
        assertTrue(fragment.childFragmentManager.findFragmentById(binding.contentFrame.id) is HotNewsFragment)
    }

    @Test
    fun aTabThatLoadsNoPageShowsItsMessageInsteadOfTheSpinner() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsTabContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // A tab load's error answer, as the container hands it on
        ContentFragmentConsumer<Any>(fragment).accept(ApiResponse<Fragment>(1, "Nothing to show"))

        val binding = fragment.binding as OpenFragmentTabContainerBinding
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals("Nothing to show", binding.messageText.text.toString())
    }
}
