/*
 * Confirms the welcome dialog on a first launch of MainActivity and checks that the deferred setup
 * then ran: CoreManager reports initialized, the foreground flag is true, the privacy consent
 * value is false and the tracking id equals the package name.
 */
package app.cfg.codes

import android.content.Intent
import android.os.Looper
import app.device.info.DeviceInfoCache
import app.dialog.welcome.WelcomeConfirmDialog
import app.main.MainActivity
import app.main.MainApplication
import app.screen.adapt.ForegroundState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.manager.CoreManager

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppInfoProviderTest {

    @Test
    fun onceTheUserAgreesTheVendorLayerHasStarted() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        // The dialog is looked up by its class's simple name, the tag it is shown under. The cast
        // fails the test if it is missing.
        val dialog = activity.supportFragmentManager.findFragmentByTag(WelcomeConfirmDialog::class.java.simpleName) as WelcomeConfirmDialog
        dialog.binding.confirmButton.performClick()
        // Drains the main looper so that work posted by the click runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(CoreManager.initialized)
        assertEquals(true, ForegroundState.getInstance().foregroundFlag.value)
        // no buy channel comes from the SDK here, so the channel check gives false
        assertEquals(false, app.vendorAppInfo.getPrivacyConsent().value)
        assertEquals(app.packageName, DeviceInfoCache.getTrackingId(true))
    }
}
