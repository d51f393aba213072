/*
 * Checks that opening a route puts the request into the router holder, where the target page can
 * read it, before the page itself opens.
 */
package app.router.launch

import androidx.fragment.app.FragmentActivity
import app.core.base.common.router.holder.RouterHolder
import app.main.MainApplication
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RouteLauncherTest {

    @Test
    fun theRequestIsHandedToThePageBeforeItsRouteOpens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = RouteRequest("feed", group = "News")
        // the page's route path is a hidden string: the job is followed up to the hand-over
        runCatching { RouteLauncher.open(activity, request) }
        assertSame(request, RouterHolder.instance!!.get(""))
    }
}
