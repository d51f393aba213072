/*
 * Checks that a failure in PayResultHandler.onPay does not reach RxJava's global error handler.
 * The request's fill writes a token, and saving that token fails. The test collects anything sent
 * to RxJavaPlugins, runs the main looper for a fixed 3 s and expects the list to stay empty.
 */
package app.wx.callback

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.auth.wechat.model.WeChatUserToken
import app.main.MainApplication
import app.pay.callback.PayRequest
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PayResultHandlerTest {

    @Test
    fun aFailedSaveOfTheSignedInTokenIsHandledByTheHandler() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the sign-in hands over the user's fields (their keys are hidden strings, empty here)
        val request = object : PayRequest() {
            override fun fill(target: MutableMap<String, String>) {
                target[""] = "token"
            }
        }
        val unhandled = mutableListOf<Throwable>()
        // Errors that no subscriber handles are collected here and do not go to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            // no data server is set, so the save fails
            PayResultHandler(WXManager(activity, activity), WeChatUserToken()).onPay(request)
            val deadline = System.currentTimeMillis() + 3_000
            // Nothing ends this loop early, so a failing save has the full 3 s to surface.
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            // The plugin handler is global, so it is cleared even when the assert fails.
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
