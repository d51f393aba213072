/*
 * Shows the permission dialog in a bare activity and checks that its confirm button starts an
 * activity whose data URI has this app's package name as its scheme-specific part.
 */
package app.permission.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PermissionDialogFragmentTest {

    @Test
    fun confirmOpensThisAppsSettingsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PermissionDialogFragment()
        dialog.show(activity.supportFragmentManager, "permission")
        // The show is committed through the main looper, so the looper is idled to let the dialog
        // build its view before binding is read.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.btnConfirm.performClick()
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, started?.data?.schemeSpecificPart)
    }
}
