/*
 * Removes the row at a given position. It drops the notification from the adapter list and
 * NotificationTracker, sends a broadcast with its userAgent to the watcher service, and animates
 * the removal.
 */
package app.notify.ui

import app.notification.tracker.NotificationTracker
import app.su.NotificationWatcherService
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class RemoveItemAction(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The item is read before anything is removed; an out-of-range position throws here.
        val notification = fragment.getAdapter().items[position]
        fragment.getAdapter().run {
            items.remove(notification)
            NotificationTracker.removeNotification(notification)
            // Tell the watcher service that this notification is gone
            NotificationWatcherService.sendBroadcast(
                fragment.requireContext(),
                StringCipher.decode(byteArrayOf(), 249),
                notification.userAgent
            )
            // This runs after the list changes, so the adapter's item count already reflects the
            // removal.
            notifyItemRemoved(position)
        }
    }
}
