/*
 * Drives PhraseHost's countdown with a TestScheduler as RxJava's computation scheduler and
 * trampoline as its IO scheduler, so time moves only when the test advances it. At first the
 * dialog shows 3 and its reward button is gone. After three virtual seconds the text is empty but
 * enabled and the button is visible.
 */
package app.dialog.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CountdownDialogTest {

    /**
     * Restores RxJava's default schedulers after each test so these hooks don't leak into other
     * tests run in the same JVM.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun theDialogCountsDownThenShowsItsRewardButton() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PhraseHost()
        dialog.showNow(activity.supportFragmentManager, "countdown")
        // Runs actions due at virtual time zero, such as the first tick, without moving the clock.
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", dialog.binding.countdownText.text.toString())
        assertEquals(View.GONE, dialog.binding.rewardButton.visibility)

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", dialog.binding.countdownText.text.toString())
        assertTrue(dialog.binding.countdownText.isEnabled)
        assertEquals(View.VISIBLE, dialog.binding.rewardButton.visibility)
    }
}
