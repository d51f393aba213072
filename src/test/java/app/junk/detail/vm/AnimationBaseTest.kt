/*
 * Opens the junk scan page through the router in a bare activity and checks its loading tip
 * against the scan's progress. The tip is shown while loading. Once loadingData turns false, the
 * tip is hidden and the total text shows a formatted size.
 */
package app.junk.detail.vm

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.base.common.util.file.ByteSizeFormatter
import app.main.MainApplication
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AnimationBaseTest {

    @Test
    fun theLoadingTipShowsWhileTheJunkIsScannedAndTheTotalAfter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/junk/fragment/scan").navigation() as Fragment
        // commitNow attaches the page at once, so its binding can be read on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment as AnimationBase
        val tip = fragment.binding.tipLayout
        assertEquals(View.VISIBLE, tip.tipText.visibility)
        assertEquals(View.VISIBLE, tip.root.visibility)

        // no app here has stored cache records, so the scan finds nothing
        val deadline = System.currentTimeMillis() + 10_000
        // Pumps the main looper because the scan's result is posted there; the loop stops on false
        // or after ten seconds.
        while (fragment.loadingData.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.INVISIBLE, tip.root.visibility)
        // The expected text is zero bytes run through the same formatter, so the check does not
        // depend on the unit text.
        assertEquals(ByteSizeFormatter.format(0L), fragment.binding.totalText.text.toString())
    }
}
