/*
 * Checks how NotifyCoverFragment handles coming back from the notification-access settings. Its
 * pending flag is set and this app's listener service is recorded in Settings.Secure. The next
 * resume must clear the flag and leave the activity running.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ComponentName
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.su.NotificationWatcherService
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NotifyCoverFragmentTest {

    @Test
    fun returningFromTheSettingsWithAccessGrantedEndsTheWait() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = NotifyCoverFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // as the open button leaves it when it sends the user to the settings
        fragment.pendingSettingsReturn = true
        val app = RuntimeEnvironment.getApplication()
        // The enabled_notification_listeners entry holds flattened component names; writing this
        // service's name marks access as granted for it.
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationWatcherService::class.java).flattenToString()
        )

        // Pausing then resuming reproduces coming back from the settings screen, which gives the
        // fragment its onResume.
        controller.pause().resume()

        assertFalse(fragment.pendingSettingsReturn)
        assertFalse(controller.get().isFinishing)
    }
}
