package app.notification.tracker

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.session.model.SessionInfo

/**
 * The notifications the listener service captured, in order of arrival (newest first), with the
 * intents that open them. A captured notification is a [SessionInfo]: (title, text, post time,
 * package, key).
 */
object NotificationTracker {

    /** The captured notifications, newest first. */
    val notifications: MutableList<SessionInfo> = ArrayList()

    /** The intents that open the captured notifications, by key. */
    val contentIntents: MutableMap<String, PendingIntent> = HashMap()

    /** True when the user granted this app access to the notifications. */
    fun isListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** Records [notification] (replacing the one with the same key), opened by [intent]. */
    fun addNotification(notification: SessionInfo, intent: PendingIntent?) {
        notifications.removeAll { it.userAgent == notification.userAgent }
        notifications.add(0, notification)
        if (intent != null) contentIntents[notification.userAgent] = intent else contentIntents.remove(notification.userAgent)
    }

    /** Forgets [notification]. */
    fun removeNotification(notification: SessionInfo) {
        notifications.remove(notification)
        contentIntents.remove(notification.userAgent)
    }
}

/** Tells whether the notification cleaner may read the notifications. */
object NotifyPermissionChecker {
    fun isPermissionGranted(context: Context): Boolean = NotificationTracker.isListenerEnabled(context)
}
