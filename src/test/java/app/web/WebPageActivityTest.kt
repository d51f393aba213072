/*
 * Two Robolectric checks of the web page. WebPageActivity, started without its launch data, must
 * finish itself. WebViewController.configureWebView must set the WebView to never allow mixed
 * content.
 */
package app.web

import app.core.base.common.router.holder.RouterHolder
import android.webkit.WebSettings
import android.webkit.WebView
import app.main.MainApplication
import app.router.launch.WebViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WebPageActivityTest {

    @Test
    fun aWebPageWithoutItsRequestCloses() {
        // RouterHolder.instance is replaced with a new RouterHolder before the launch, so the
        // activity starts from a new holder and not from whatever instance was set earlier.
        RouterHolder.instance = RouterHolder()
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWebPageLoadsNoInsecureContentIntoASecurePage() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        // Called with null, null and false for its other arguments; only mixedContentMode is
        // checked.
        WebViewController().configureWebView(webView, null, null, false)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }
}
