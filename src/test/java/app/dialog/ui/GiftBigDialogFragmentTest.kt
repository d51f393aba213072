/*
 * Shows GiftBigDialogFragment built from a float amount and checks its price text. The second test
 * checks that its countdown closes it even after the host activity has been paused, saved and
 * stopped.
 */
package app.dialog.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GiftBigDialogFragmentTest {

    @Test
    fun theGiftDialogShowsTheGoldAmount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GiftBigDialogFragment.newInstance(2.5f)
        dialog.showNow(activity.supportFragmentManager, "gift")
        // 2.5f appears as "+2.5元": a plus sign, then the amount, then the 元 suffix.
        assertEquals("+2.5元", dialog.binding.tvPrice.text.toString())
    }

    @Test
    fun theCountdownClosesTheDialogAfterTheAppWentToTheBackground() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        GiftBigDialogFragment.newInstance(2.5f).showNow(controller.get().supportFragmentManager, "gift")
        // Once state is saved, a plain fragment commit throws. This covers a dismissal that comes
        // while the host is stopped.
        controller.pause().saveInstanceState(Bundle()).stop()

        // The countdown's last tick comes after three seconds, on the real schedulers
        Thread.sleep(4500)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("gift"))
    }
}
