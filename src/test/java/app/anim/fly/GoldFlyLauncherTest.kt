/*
 * Checks that GoldFlyLauncher.startGoldFly calls the supplied FlyAnimCallback's start and then its
 * end. It flies one item between two views inside the activity's content container. The main
 * looper is advanced by two seconds so the animation can run to the end.
 */
package app.anim.fly

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GoldFlyLauncherTest {

    @Test
    fun theCallerHearsTheGoldFlyStartAndEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Both views are added at 10 by 10 so the animation has placed views to start from and
        // land on.
        val from = View(activity).also { container.addView(it, 10, 10) }
        val to = View(activity).also { container.addView(it, 10, 10) }
        val events = mutableListOf<String>()

        GoldFlyLauncher.startGoldFly(container, from, to, 1, object : FlyAnimUtils.FlyAnimCallback {
            override fun onAnimationStart(animation: Animator?) { events.add("start") }
            override fun onAnimationEnd(animation: Animator?) { events.add("end") }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The exact list also fails if either callback fires twice or the order is reversed.
        assertEquals(listOf("start", "end"), events)
    }
}
