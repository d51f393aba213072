/*
 * Pushes fresh content to every placed instance of the hot-news widget provider through the system
 * AppWidgetManager. notifyListChanged asks each instance to reload its list collection, update
 * rebuilds and sends whole remote views per instance, and hasWidgetInstances tells callers whether
 * any instance exists. Each entry point returns false below Android O and catches failures, so
 * callers get a Boolean rather than an exception.
 */
package app.news.appwidget.hot.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.main.api.news.R
import app.news.hot.widget.HotWidgetRemoteViews
import app.storage.AppContext
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetUpdater {

    /**
     * 通知列表改变，刷新列表小部件
     */
    fun notifyListChanged(): Boolean {
        var sendSuccess = false
        // Below API 26 nothing is sent and the call reports false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return sendSuccess
        }
        try {
            var appContext = AppContext.context
            var appWidgetManager = getAppWidgetManager(appContext)
            var ids = appWidgetManager?.getAppWidgetIds(
                ComponentName(
                    appContext,
                    HotWidgetProvider::class.java
                )
            )

            // Each instance's collection view with id hot_list is told its data changed, so its
            // adapter reloads the rows instead of the whole layout being replaced.
            ids?.forEach { widgetId ->
                appWidgetManager?.notifyAppWidgetViewDataChanged(widgetId, R.id.hot_list)
            }
            // This becomes true even when no instance is placed and the loop runs zero times.
            sendSuccess = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return sendSuccess
    }

    /**
     * 是否有小部件，先检查是否已设置小部件
     */
    fun hasWidgetInstances(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        var appWidgetManager = getAppWidgetManager(context)
        var cn = ComponentName(context, HotWidgetProvider::class.java)
        try {
            var ids = appWidgetManager?.getAppWidgetIds(cn)
            // A null id array and an empty one both count as no instance.
            if (ids?.isNotEmpty() == true) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取 AppWidgetManager
     */
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    /**
     * 更新热点小部件数据
     */
    fun update(): Boolean {
        var success = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return success
        }
        try {
            var appContext = AppContext.context
            var appWidgetManager = getAppWidgetManager(appContext)

            var ids = appWidgetManager?.getAppWidgetIds(
                ComponentName(
                    appContext,
                    HotWidgetProvider::class.java
                )
            )
            ids?.forEach { widgetId ->
                var remoteViews = HotWidgetRemoteViews()
                remoteViews.update()
                appWidgetManager?.updateAppWidget(
                    widgetId,
                    remoteViews
                )
            }
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return success;
    }

}
