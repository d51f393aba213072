package news.web

import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WebNewsActivityTest {

    @Test
    fun aNewsPageWithoutATitleClosesAtOnce() {
        val activity = Robolectric.buildActivity(WebNewsActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
