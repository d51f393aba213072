/*
 * Checks that EmptyScreenFragment shows a battery level emitted on Bootstrap.cache as a percentage
 * in its progress text. The fragment is added to a live activity first, and the test also checks
 * that the text is visible.
 */
package ads.cardscreen.popup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.battery.BatteryMonitor
import app.databinding.ProgressBinding
import app.main.MainApplication
import app.receiver.Bootstrap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EmptyScreenFragmentTest {

    @Test
    fun theCardShowsTheBatteryLevel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EmptyScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The state is emitted after commitNow, so the fragment already exists when the value
        // arrives; level 42 is expected to read back as "42%".
        Bootstrap.cache.emit(BatteryMonitor.BatteryState().apply { level = 42 })
        // Idling the main looper runs the work the emission queued there before the text is read.
        shadowOf(Looper.getMainLooper()).idle()

        val text = (fragment.requireBinding() as ProgressBinding).progressText
        assertEquals("42%", text.text.toString())
        assertEquals(View.VISIBLE, text.visibility)
    }
}
