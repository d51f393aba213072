package app.web

import app.core.base.common.router.holder.RouterHolder
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WebPageActivityTest {

    @Test
    fun aWebPageWithoutItsRequestCloses() {
        RouterHolder.instance = RouterHolder()
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
