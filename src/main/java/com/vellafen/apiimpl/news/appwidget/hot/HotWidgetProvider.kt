/*
 * Handles the hot widget's lifecycle and holds the in-memory state shared with HotListService's
 * factory. The companion keeps one TabConfig in an AtomicReference. The factory reads its items
 * and columns, and this provider sets columns when a matching broadcast arrives while the list is
 * empty. Enabling schedules HotNewsWorker and HotTimeWorker through ProxyWorker, and disabling
 * calls runOnce for both. Each onUpdate builds a new HotWidgetRemoteViews for every widget id, and
 * the other callbacks only log.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.text.codec.cipher.StringCipher
import app.ads.fragment.DefaultTag
import app.storage.ConfigKey.info
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.news.hot.widget.HotWidgetRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.news.multi.model.TabConfig
import com.vellafen.api.manager.worker.ProxyWorker
import common.text.TextResources
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * 热点小部件
 */
class HotWidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * State for the whole process, held only in memory. A new process starts again from a
         * fresh TabConfig.
         */
        private val state = AtomicReference(TabConfig())

        init {
            TextResources.decode(byteArrayOf(), 101)
            TextResources.decode(byteArrayOf(), 67)
            TextResources.decode(byteArrayOf(), 214)
        }

        /**
         * Returns the held instance itself, so callers change the shared state in place. If the
         * reference is null, a fresh TabConfig is stored and returned.
         */
        fun currentState(): TabConfig {
            var value = state.get()
            if (value == null) {
                value = TabConfig()
                state.set(value)
            }
            return value
        }

        /**
         * A null title is stored as an empty string.
         */
        fun setTitle(title: String?) {
            currentState().title = title ?: ""
        }

    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        DefaultTag.info(StringCipher.decode(byteArrayOf(), 200), StringCipher.decode(byteArrayOf(), 67))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultTag.info(StringCipher.decode(byteArrayOf(), 36), StringCipher.decode(byteArrayOf(), 92))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DefaultTag.info(TextResources.decode(byteArrayOf(), 236), TextResources.decode(byteArrayOf(), 126))
        ProxyWorker.runOnce(HotNewsWorker::class.java)
        ProxyWorker.runOnce(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultTag.info(StringCipher.decode(byteArrayOf(), 203), StringCipher.decode(byteArrayOf(), 22))
        // The news worker is scheduled with a five-second delay, and the time worker with no
        // delay.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    /**
     * The superclass first routes the standard widget broadcasts to onUpdate, onEnabled and the
     * other callbacks. The custom action below is checked after that, and a null context, intent
     * or action ends the method.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        DefaultTag.info(
            StringCipher.decode(byteArrayOf(), 225),
            StringCipher.decode(byteArrayOf(), 249) + action
        )
        // For this action, a missing or empty list sets columns to 1, which picks the first
        // placeholder text in the list factory. The widget is then redrawn and its list is told it
        // changed. After that, the news worker is scheduled with no delay, whether or not the list
        // was empty.
        if (action == StringCipher.decode(byteArrayOf(), 46)) {
           currentState().let {
                if (it.items == null || it.items.isNullOrEmpty()) {
                    it.columns = 1
                    HotWidgetUpdater.update()
                    HotWidgetUpdater.notifyListChanged()
                }
            }
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DefaultTag.info(TextResources.decode(byteArrayOf(), 132), StringCipher.decode(byteArrayOf(), 114))
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DefaultTag.info(TextResources.decode(byteArrayOf(), 208), TextResources.decode(byteArrayOf(), 126))
        // If the framework passes a null context, manager or id array, the method returns after
        // logging and updates nothing.
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return
        // Each widget id gets its own new RemoteViews, which update() fills before it is pushed to
        // the manager.
        for (appWidgetId in appWidgetIds) {
            val remoteViews = HotWidgetRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
