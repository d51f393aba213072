/*
 * Drives the notification listener service directly. A notification posted by another package must
 * add one tracker entry holding its title and text, and must be published as the manager's item
 * change. The app's own notification must be skipped. On connecting, the active notifications are
 * listed on the manager, and a remove broadcast with a key cancels that notification.
 */
package app.su

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import app.main.MainApplication
import app.notification.tracker.NotificationTracker
import core.scenes.tools.ui.scene.model.tool.newtool.helper.notify.NotifyDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NotificationWatcherServiceTest {

    /**
     * Builds a posted notification for the given package and id. The platform derives the key from
     * user, package and id, so different ids give distinct keys.
     */
    private fun posted(pkg: String, id: Int): StatusBarNotification {
        val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "c")
            .setContentTitle("Sale").setContentText("Half price").build()
        return StatusBarNotification(pkg, pkg, id, null, 1000, 0, 0, notification, Process.myUserHandle(), 123L)
    }

    @Test
    fun anotherAppsNotificationIsCapturedForTheCleanerButNotTheAppsOwn() {
        val service = Robolectric.buildService(NotificationWatcherService::class.java).create().get()
        val other = posted("com.shop", 7)
        val own = posted(RuntimeEnvironment.getApplication().packageName, 8)

        service.onNotificationPosted(other)
        service.onNotificationPosted(own)
        shadowOf(Looper.getMainLooper()).idle()

        // Entries are matched by userAgent against the notification's key, and single fails if
        // there are none or several.
        val info = NotificationTracker.notifications.single { it.userAgent == other.key }
        assertEquals("Sale", info.token)
        assertEquals("Half price", info.host)
        assertEquals(info, NotifyDataManager.itemChangeEvent.value!!.info)
        assertTrue(NotificationTracker.notifications.none { it.userAgent == own.key })
    }

    @Test
    fun onConnectingTheShownOnesAreListedAndThePageCanRemoveOne() {
        val service = Robolectric.buildService(NotificationWatcherService::class.java).create().get()
        // The shadow returns the key of the notification it makes active.
        val key = shadowOf(service).addActiveNotification(posted("com.news", 9))

        service.onListenerConnected()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NotifyDataManager.listEvent.value!!.items!!.any { it.userAgent == key })

        NotificationWatcherService.sendBroadcast(RuntimeEnvironment.getApplication(), "remove", key)
        shadowOf(Looper.getMainLooper()).idle()
        // No active notification is left after the remove broadcast, which shows the service
        // cancelled it by key.
        assertEquals(0, service.activeNotifications.size)
    }
}
