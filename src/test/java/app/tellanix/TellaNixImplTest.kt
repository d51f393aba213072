/*
 * Checks that availability is found by trying to open the web page. On success the web activity
 * starts in a new task and the check returns true. A context whose startActivity throws makes it
 * return false.
 */
package app.tellanix

import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import app.main.MainApplication
import app.webad.WebDrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TellaNixImplTest {

    @Test
    fun thePlayPageOpensTheWebPageInANewTask() {
        val app = RuntimeEnvironment.getApplication()
        // isAvailable both starts the page and returns whether that worked.
        assertTrue(TellaNixImpl().isAvailable(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebDrawActivity::class.java.name, started.component!!.className)
        // The new-task flag is required when starting an activity from the application context,
        // which is not an activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aPageThatCannotBeOpenedIsNotAvailable() {
        val failing = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) = throw ActivityNotFoundException()
        }
        assertFalse(TellaNixImpl().isAvailable(failing))
    }
}
