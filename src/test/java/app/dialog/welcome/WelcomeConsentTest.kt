/*
 * Checks the first-start consent gate in MainActivity. A WelcomeConfirmDialog appears on launch.
 * Cancelling removes it without storing agreement, so the next launch asks again. Confirming
 * stores agreement and marks AppBootstrap ready, so the next launch shows no dialog. Each test
 * relies on agreement starting unset in a fresh Robolectric application.
 */
package app.dialog.welcome

import android.content.Intent
import android.os.Looper
import app.bootstrap.AppBootstrap
import app.main.MainActivity
import app.main.MainApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WelcomeConsentTest {

    /**
     * The tag both tests look the dialog up by. The lookups succeed only while it matches the tag
     * MainActivity shows the dialog with.
     */
    private val tag = WelcomeConfirmDialog::class.java.simpleName

    @Test
    fun theFirstStartAsksForConsentUntilTheUserAgrees() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as WelcomeConfirmDialog
        assertNotNull(dialog.binding.messageText.text)

        dialog.binding.cancelButton.performClick()
        // Lets work posted by the click, including the dismissal, run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        assertFalse(AppBootstrap.isAgreed())
        // A second launch reads the stored agreement, and that state decides whether the dialog
        // appears again.
        val next = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertNotNull(next.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun confirmingStoresTheAgreementAndRunsTheDeferredStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as WelcomeConfirmDialog

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        assertTrue(AppBootstrap.isAgreed())
        assertTrue(AppBootstrap.isReady())
        // After agreement is stored, a fresh launch must show no consent dialog.
        val next = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertNull(next.supportFragmentManager.findFragmentByTag(tag))
    }
}
