/*
 * Shows the cleanup failure dialog over a plain AppCompatActivity, checks that it is showing, then
 * checks that a click on R.id.button dismisses it. ShadowDialog.getLatestDialog finds the dialog
 * without a reference from the call.
 */
package app.cleanup.failuredialog

import android.inctsyqg.ojctsapple.R
import androidx.appcompat.app.AppCompatActivity
import app.main.MainApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CleanupFailureDialogTest {

    @Test
    fun theFailureNoticeClosesOnItsButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CleanupFailureDialog.showFailureDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The !! fails the test if the dialog's layout has no view with this id.
        dialog.findViewById<android.view.View>(R.id.button)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
