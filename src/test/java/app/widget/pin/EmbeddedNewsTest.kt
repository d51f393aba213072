/*
 * Checks that PageFragment.getInstance().createPage, given index 0, returns a HotNewsFragment. The
 * page is only built and never attached to an activity.
 */
package app.widget.pin

import app.ads.fragment.PageFragment
import app.hot.input.ui.HotNewsFragment
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EmbeddedNewsTest {

    @Test
    fun theEmbeddedNewsPageIsTheHotNewsFeed() {
        assertTrue(PageFragment.getInstance().createPage(0, "") is HotNewsFragment)
    }
}
