/*
 * Exercises the web view wiring of WebNewsActivity under Robolectric. The first test checks that
 * the address from the intent is loaded and that chrome-client progress reaches the progress bar.
 * It also checks how onPageStarted and onPageFinished drive the view model's loadingState and
 * loadedState. The second test checks that a main-frame error after a page start marks the page as
 * not loaded.
 */
package app.ad.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import app.main.MainApplication
import news.web.WebNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdWebViewModelTest {

    @Test
    fun theNewsPageLoadsItsAddressAndFollowsThePageState() {
        val url = "https://news.test/a"
        // the page's hidden extra keys all read as ""
        val intent = Intent(RuntimeEnvironment.getApplication(), WebNewsActivity::class.java).putExtra("", url)
        val activity = Robolectric.buildActivity(WebNewsActivity::class.java, intent).setup().get()
        val webView = activity.dataBinding.webView
        // The shadow records the last loaded URL and exposes the clients the activity installed.
        // The test calls those clients directly to simulate page events.
        val web = shadowOf(webView)
        assertEquals(url, web.lastLoadedUrl)

        web.webChromeClient.onProgressChanged(webView, 60)
        assertEquals(60, activity.dataBinding.progressBar.progress)
        // Starting a page sets both loadingState and loadedState to true; finishing it then clears
        // loadingState.
        web.webViewClient.onPageStarted(webView, url, null)
        assertEquals(true, activity.viewModel.loadingState.value)
        assertEquals(true, activity.viewModel.loadedState.value)
        web.webViewClient.onPageFinished(webView, url)
        assertEquals(false, activity.viewModel.loadingState.value)
    }

    @Test
    fun aFailedMainPageIsMarkedNotLoaded() {
        val activity = Robolectric.buildActivity(WebNewsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebNewsActivity::class.java).putExtra("", "https://news.test/b")).setup().get()
        val webView = activity.dataBinding.webView
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, "https://news.test/b", null)
        // This minimal request reports itself as the main frame, for the same address that was
        // started above.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://news.test/b")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // ERROR_HOST_LOOKUP with a description imitates a lookup failure on a device without
        // network.
        val error = object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "no network"
        }
        // The error follows onPageStarted, which had set loadedState to true, so the false read
        // below comes from the error.
        client.onReceivedError(webView, request, error)
        assertEquals(false, activity.viewModel.loadedState.value)
    }
}
