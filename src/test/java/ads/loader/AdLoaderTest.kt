/*
 * Checks that AdLoader, with no ad network present in a test run, fails both a banner load and a
 * matches check. Each one reports ERROR to its callback.
 */
package ads.loader

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdLoaderTest {

    @Test
    fun withoutAnAdNetworkEveryRequestEndsInError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val handle = AdLoader.instance.loadBannerAd("slot", FrameLayout(activity), activity) { statuses.add(it.status) }
        assertNull(handle)
        assertFalse(AdLoader.instance.matches("slot") { statuses.add(it.status) })
        // Each call must report exactly once, in call order, so a missing or extra callback
        // changes this list.
        assertEquals(listOf(AdStatus.ERROR, AdStatus.ERROR), statuses)
    }
}
