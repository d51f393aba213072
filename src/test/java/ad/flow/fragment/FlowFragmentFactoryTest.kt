package ad.flow.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.remote.RemoteConfig2
import app.flow.fragment.FlowFragments
import app.main.MainApplication
import app.popup.config.PopupConfig
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FlowFragmentFactoryTest {

    // The factory's build makes the page's PopupParams, which read ConfigProvider, which decodes a
    // string in place when its class loads: the flow stops there, so the plaque page is shown with
    // the arguments and count callback the factory gives it, without the params.
    @Test
    fun thePlaquePopUpIsModalAndItsPageClosesItsHostWithNoStepAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val slot = RemoteConfig2.AdSlot().apply { setName("plaque") }
        val config = PopupConfig(activity, Fragment())
        FlowFragmentFactory(FlowFragments.FlowRequest(slot, "unlock")).attachTo(config)
        assertTrue(config.dimBackground)
        assertFalse(config.cancelable)

        var reported: Int? = null
        val page = AdPFragment().apply {
            arguments = Bundle()
            countConsumer = app.media.model2.ValueConsumer { reported = it }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertTrue(reported == null)
    }
}
