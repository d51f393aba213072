/*
 * Robolectric tests of WebNewsActivity, run under the app's own MainApplication. Started with no
 * extras, the activity must already be finishing once setup is done. Given an https URL as an
 * extra, its web view must be set never to load mixed content.
 */
package news.web

import android.content.Intent
import android.webkit.WebSettings
import app.main.MainApplication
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
class WebNewsActivityTest {

    @Test
    fun aNewsPageWithoutATitleClosesAtOnce() {
        val activity = Robolectric.buildActivity(WebNewsActivity::class.java).setup().get()
        // isFinishing is checked after setup has taken the activity through create, start and
        // resume, so the activity must ask to finish during one of those steps.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewsPageLoadsNoInsecureContentIntoASecurePage() {
        // the extras' keys are hidden strings, all "" here
        val intent = Intent(RuntimeEnvironment.getApplication(), WebNewsActivity::class.java).putExtra("", "https://example.com/")
        val activity = Robolectric.buildActivity(WebNewsActivity::class.java, intent).setup().get()
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.dataBinding.webView.settings.mixedContentMode)
    }
}
