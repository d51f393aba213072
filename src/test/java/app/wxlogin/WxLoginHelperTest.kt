package app.wxlogin

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.webview.impl.JsCallback
import app.bootstrap.EventDispatcher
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
class WxLoginHelperTest {

    @Test
    fun withoutItsServerTheTokenRequestReportsTheFailedLogin() {
        val events = mutableListOf<String?>()
        EventDispatcher.addListener(object : JsCallback {
            override fun dispatchEvent(eventName: String?, params: MutableMap<String?, String?>?) {}

            override fun dispatchMessage(message: String?) {
                events.add(message)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        WxLoginHelper.getInstance().login(activity, false)
        val until = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // one login event: the failure the callback dispatches for a code other than 200
        assertEquals(1, events.size)
    }
}
