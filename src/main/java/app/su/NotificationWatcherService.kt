package app.su

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notification.tracker.NotificationTracker
import app.session.model.SessionInfo
import core.scenes.tools.ui.scene.model.tool.newtool.entity.NotifyListEvent
import core.scenes.tools.ui.scene.model.tool.newtool.entity.ValueConsumerState
import core.scenes.tools.ui.scene.model.tool.newtool.helper.notify.NotifyDataManager

/**
 * The notification cleaner's listener: captures the posted notifications of the other apps into
 * [NotificationTracker] and tells the cleaner's page of them; removes notifications from the status
 * bar when the page asks (one by key, or the selected ones when no key is given).
 */
class NotificationWatcherService : NotificationListenerService() {

    companion object {
        private const val ACTION_REQUEST = "app.su.NotificationWatcherService.REQUEST"
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_KEY = "key"

        /** Asks the running listener to do [action] on the notification of [key] ("" for the selected ones). */
        fun sendBroadcast(context: Context, action: String, key: String) {
            val intent = Intent(ACTION_REQUEST)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_KEY, key)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    private val requestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val key = intent.getStringExtra(EXTRA_KEY).orEmpty()
            val keys = if (key.isNotEmpty()) listOf(key) else NotifyDataManager.selectedList.map { it.userAgent }
            for (k in keys) {
                try {
                    cancelNotification(k)
                } catch (e: Exception) {
                    // Not connected (or already gone): nothing to remove.
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this).registerReceiver(requestReceiver, IntentFilter(ACTION_REQUEST))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(requestReceiver)
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        val active = try {
            activeNotifications
        } catch (e: Exception) {
            null
        } ?: return
        for (sbn in active.sortedBy { it.postTime }) {
            capture(sbn)
        }
        NotifyDataManager.listEvent.postValue(NotifyListEvent(ArrayList(NotificationTracker.notifications)))
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val info = capture(sbn) ?: return
        NotifyDataManager.itemChangeEvent.postValue(ValueConsumerState(info, true, true))
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        val info = NotificationTracker.notifications.firstOrNull { it.userAgent == sbn.key } ?: return
        NotificationTracker.removeNotification(info)
        NotifyDataManager.itemChangeEvent.postValue(ValueConsumerState(info, true, false))
    }

    // Records a clearable notification of another app; null for the ones that are not captured.
    private fun capture(sbn: StatusBarNotification): SessionInfo? {
        if (sbn.packageName == packageName || !sbn.isClearable) return null
        val extras = sbn.notification.extras
        val info = SessionInfo(
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString(),
            sbn.postTime,
            sbn.packageName,
            sbn.key
        )
        NotificationTracker.addNotification(info, sbn.notification.contentIntent)
        return info
    }
}
