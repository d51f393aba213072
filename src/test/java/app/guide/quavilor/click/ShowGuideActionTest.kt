/*
 * Shows a guide over a laid-out button in a bare activity and checks that the guide's own close
 * control dismisses it. The test gives the target a size first and calls the action once. It then
 * reads the guide that the action stored on its owner, finds the close control by its text in the
 * window's view tree, and clicks it.
 */
package app.guide.quavilor.click

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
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
class ShowGuideActionTest {

    /**
     * Depth-first search that returns the first text view whose text is exactly "×". It checks a
     * view before its children and visits children in index order, and returns null when the tree
     * has no such view.
     */
    private fun findClose(view: View): View? = when {
        view is TextView && view.text == "×" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findClose(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theGuideShowsOverItsTargetAndItsCloseButtonClosesIt() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val target = Button(activity).apply { text = "target" }
        activity.setContentView(target)
        shadowOf(Looper.getMainLooper()).idle()
        // Forces a 200 by 100 size on the button so that the action sees a target that already has
        // a size.
        target.layout(0, 0, 200, 100)
        val owner = ScaleGuide()

        // the target has its size, so the guide shows at once (its jitter animation then runs on
        // the looper without end, so the looper is not idled again)
        ShowGuideAction(owner, target, activity).invoke()

        // invoke leaves the created guide on the owner; the non-null assertion fails the test if
        // no guide was set.
        val guide = owner.guide!!
        assertTrue(guide.isShowing)
        findClose(activity.window.decorView)!!.performClick()
        assertFalse(guide.isShowing)
    }
}
