/*
 * Home-screen widget that shows a sampled download speed. It renders on each system update request
 * and switches the periodic refresh on or off as widgets are added or removed.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.device.util.TrafficStats2
import app.widget2.SpeedWidgetUpdater
import app.widget2.SpeedWidgetViews

/** The home-screen speed widget: it shows the download speed and keeps it fresh while it is placed. */
class SpeedWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, manager, appWidgetIds)
        // If no views can be built, no widget is updated on this pass.
        val views = SpeedWidgetViews.buildRemoteViews(context, TrafficStats2.sampleSpeed()) ?: return
        appWidgetIds.forEach { manager.updateAppWidget(it, views) }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SpeedWidgetUpdater.widgetUpdateEnabled = true
        // Enabling the flag and enqueuing with delay 0 starts the refresh chain right away when
        // the first widget is placed.
        SpeedWidgetUpdater.enqueueWidgetUpdate(context, 0)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Runs when the last widget is removed.
        SpeedWidgetUpdater.widgetUpdateEnabled = false
    }
}
