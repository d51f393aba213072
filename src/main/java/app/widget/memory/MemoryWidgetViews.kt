/*
 * Builds the widget's RemoteViews: the percentage as text with a decoded suffix, a ring icon
 * picked by ten-percent range, and a root-view click that broadcasts to SceneActionReceiver. The
 * click Intent is created on the first successful build and kept in clickIntent, and later calls
 * reuse it. Any exception during construction is printed and the method returns null, so callers
 * must handle a null result.
 */
package app.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.strings.StringDecoder
import app.scenes.lib.IdRes
import app.scenes.lib.LayoutIds
import app.scenes.lib.SceneResources
import app.receiver2.SceneActionReceiver

object MemoryWidgetViews {
    init {
        StringDecoder.decode(byteArrayOf(), 209)
    }

    /**
     * This Intent is lazily set inside buildViews and shared by every call and every widget id.
     */
    private var clickIntent: Intent? = null

    fun buildViews(context: Context, percent: Long): RemoteViews? {
        return try {
            val pkg = context.packageName
            val views = RemoteViews(pkg, LayoutIds.scenes_widget_speed)
            views.setTextViewText(
                IdRes.percent,
                percent.toString() + StringDecoder.decode(byteArrayOf(), 230)
            )
            // One ring icon per ten-percent step; out-of-range values fall back to the empty ring.
            views.setImageViewResource(IdRes.percent_icon, when {
                // For example, 45 matches the 40–49 branch and shows scenes_cir_6, and 5 shows
                // scenes_cir_2. So among in-range values, only exactly 0 gets scenes_cir_1, while
                // negatives and values above 100 also land on it through else.
                percent == 0L -> SceneResources.scenes_cir_1
                1L <= percent && percent <= 9L -> SceneResources.scenes_cir_2
                10L <= percent && percent <= 19L -> SceneResources.scenes_cir_3
                20L <= percent && percent <= 29L -> SceneResources.scenes_cir_4
                30L <= percent && percent <= 39L -> SceneResources.scenes_cir_5
                40L <= percent && percent <= 49L -> SceneResources.scenes_cir_6
                50L <= percent && percent <= 59L -> SceneResources.scenes_cir_7
                60L <= percent && percent <= 69L -> SceneResources.scenes_cir_8
                70L <= percent && percent <= 79L -> SceneResources.scenes_cir_9
                80L <= percent && percent <= 89L -> SceneResources.scenes_cir_10
                90L <= percent && percent <= 99L -> SceneResources.scenes_cir_11
                percent == 100L -> SceneResources.scenes_cir_12
                else -> SceneResources.scenes_cir_1
            })
            val rootViewId = IdRes.rootView
            // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent is
            // reused with its extras replaced, rather than a new one being created per widget.
            val rootIntent = PendingIntent.getBroadcast(
                context,
                0,
                clickIntent ?: Intent(SceneActionReceiver.dataAction).setClass(
                    context,
                    SceneActionReceiver::class.java
                )
                    .also { clickIntent = it },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(rootViewId, rootIntent)
            views
        } catch (e: java.lang.Exception) {
            // Swallowing the exception keeps onUpdate from crashing, but it leaves that widget
            // with a null view set.
            e.printStackTrace()
            null
        }

    }
}
