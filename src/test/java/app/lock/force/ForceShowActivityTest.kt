/*
 * Starts the forced ad screen with a slot and a source and checks that it finishes itself when no
 * ad can be loaded.
 */
package app.lock.force

import android.content.Intent
import android.os.Looper
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ForceShowActivityTest {

    @Test
    fun withoutAnAdNetworkTheForcedAdScreenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForceShowActivity::class.java)
            .putExtra(ForceShowActivity.EXTRA_SLOT, "lock_force")
            .putExtra(ForceShowActivity.EXTRA_SOURCE, "lock")
        val activity = Robolectric.buildActivity(ForceShowActivity::class.java, intent).setup().get()
        // Lets posted work, including the failed ad request, run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing turns true once the activity has called finish.
        assertTrue(activity.isFinishing)
    }
}
