/*
 * Robolectric test: a BadgeTabView added to a FrameLayout, removed and then added again must still
 * have exactly one child view, so attaching it a second time may not add its layout twice.
 */
package app.ui.tab.badge

import android.app.Activity
import android.widget.FrameLayout
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class BadgeTabViewTest {

    @Test
    fun aTabAttachedAgainHoldsOneCopyOfItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = FrameLayout(activity)
        activity.setContentView(bar)
        val tab = BadgeTabView(activity)

        // The case under test is add, then remove, then add. A single add could not tell a
        // repeated layout from a correct one.
        bar.addView(tab)
        bar.removeView(tab)
        bar.addView(tab)

        assertEquals(1, tab.childCount)
    }
}
