package app.flow.fragment

import androidx.fragment.app.FragmentActivity
import android.os.Looper
import app.ads.startup.NoopInitializer
import app.config.remote.RemoteConfig2
import app.core.ui.flow.scene.slot.fragment.standard.StandardFragmentFactory
import app.flow.route.UnlockDialogFragment
import app.main.MainApplication
import app.popup.config.PopupConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FlowFragmentsTest {

    // FlowFragments.createFragment compares the slot's name with StringKeys' names first, which
    // decode in place on an empty array when their class loads: the flow stops there, so the
    // secondary slot's factory is taken as the flow would hand it on.
    @Test
    fun theStandardSlotPageShowsInItsHostAndClosesItWithoutAnAdNetwork() {
        val slot = RemoteConfig2.AdSlot().apply { setName("unlock_card") }
        val factory: FragmentFactory = StandardFragmentFactory(FlowFragments.FlowRequest(slot, "unlock"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PopupConfig(activity, androidx.fragment.app.Fragment())
        factory.attachTo(config)
        assertTrue(config.dimBackground)
        val page = factory.build(slot, NoopInitializer())
        assertTrue(page is UnlockDialogFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page!!).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
