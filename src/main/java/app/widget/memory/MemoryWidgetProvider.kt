/*
 * Acts as a home-screen widget provider that reacts to system widget broadcasts, and each callback
 * first logs a pair of decoded strings through DebugLog. onUpdate rebuilds every widget's
 * RemoteViews from ProcessUtils.memoryUsagePercent. onEnabled sets the top-level enabled flag
 * before calling enqueueUpdate, because enqueueUpdate returns early while that flag is false.
 * onDisabled clears the flag, so later enqueue calls are dropped. When the Context is null,
 * callbacks fall back to the application context from AppContextUtils.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder
import app.util2.DebugLog
import app.bootstrap.EventDispatcher
import app.context.AppContextUtils
import app.crashreport.ProcessUtils

class MemoryWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        DebugLog.logPair(StringDecoder.decode(byteArrayOf(), 104), TextDecoder.decodeText(byteArrayOf(), 16))
    }

    override fun onUpdate(context: Context?, manager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, manager, appWidgetIds)
        DebugLog.logPair(TextDecoder.decodeText(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 139))
        // When the manager or the id array is null, nothing is redrawn; an empty array also skips
        // the loop.
        if (manager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // The views are rebuilt once per widget id. buildViews returns null when
                // construction throws, and that null is passed straight to updateAppWidget.
                val views =
                    MemoryWidgetViews.buildViews(context ?: AppContextUtils.getAppContext(), ProcessUtils.memoryUsagePercent)
                manager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.logPair(StringDecoder.decode(byteArrayOf(), 244), TextDecoder.decodeText(byteArrayOf(), 177))
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 56))
        enabled = true
        // A zero delay builds the work request with no initial delay, so the first refresh is
        // queued at once.
        enqueueUpdate(context ?: AppContextUtils.getAppContext(), 0)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.logPair(StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 102))
        // This only clears the flag and does not cancel a refresh that is already enqueued.
        enabled = false
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DebugLog.logPair(TextDecoder.decodeText(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 115))
    }
}
