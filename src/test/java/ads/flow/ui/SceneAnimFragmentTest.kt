package ads.flow.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.scenes.databinding.AnimFragmentBinding
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SceneAnimFragmentTest {

    // AdFlowFragmentFactory decodes a string in place when its class loads, and the page's
    // PopupParams read ConfigProvider, which does the same: the flow stops before it hands the page
    // its params, so the page is shown as the factory makes it, with arguments but no params.
    @Test
    fun theAnimatedAdPageBindsItsAnimationAndClosesItsHostWithoutParams() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SceneAnimFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.binding is AnimFragmentBinding)
        assertTrue(activity.isFinishing)
    }
}
