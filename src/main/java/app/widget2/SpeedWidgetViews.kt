/*
 * Builds the RemoteViews for the speed widget: a formatted byte-size label, a progress bar scaled
 * against the largest value kept in MmkvStore, and two buttons that send broadcasts to
 * SceneActionReceiver. Any exception while building returns null instead.
 */
package app.widget2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.speedtest.app.R
import android.widget.RemoteViews
import app.core.base.common.util.file.ByteSizeFormatter
import app.receiver2.SceneActionReceiver
import app.cleanup.media.store.MmkvStore
import app.strings.StringDecoder

/**
 * 桌面速度小部件的 [RemoteViews] 构造器。
 */
object SpeedWidgetViews {
    private val TAG = StringDecoder.decode(byteArrayOf(), 22)

    /**
     * 构建速度小部件视图。
     *
     * - 文本：数值与单位以空格拼接。
     * - 进度：取 [MmkvStore] 中保存的最大值与当前值中的较大者，当前值不小于它时写回，
     *   再以当前值占该最大值的百分比设置进度条。
     * - 两个按钮分别绑定到 [SceneActionReceiver] 的广播动作。
     *
     * @return 构建失败时返回 null。
     */
    @JvmStatic
    fun buildRemoteViews(context: Context, totalCount: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.sp0)

            views.setTextViewText(R.id.bdm,
                ByteSizeFormatter.formatValue(totalCount) + " " + ByteSizeFormatter.formatUnit(totalCount))

            // 更新保存的最大值并绘制进度百分比
            val store = MmkvStore.instance
            // The scale is raised to totalCount when that is larger, so the bar is measured
            // against the highest count seen. For example, stored 200 with totalCount 50 gives 25,
            // and totalCount 300 gives dialMax 300 and a full bar of 100.
            val dialMax = maxOf(store.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 0x8c), 0L), totalCount)
            if (totalCount >= dialMax) store.mmkv.encode(StringDecoder.decode(byteArrayOf(), 0xf3), dialMax)
            // If both values are zero, 0/0 is NaN and toInt turns it into 0, so the bar shows
            // empty.
            views.setProgressBar(R.id.t_z, 100,
                (totalCount * 1.0f / dialMax * 100).toInt(), false)

            views.setOnClickPendingIntent(R.id.b_5, buildPendingIntent(context, SceneActionReceiver.refreshAction))
            views.setOnClickPendingIntent(R.id.e35, buildPendingIntent(context, SceneActionReceiver.checkAction))

            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 构建发往 [SceneActionReceiver] 的显式广播 [PendingIntent]，使用 [PendingIntent.FLAG_UPDATE_CURRENT]。
     */
    @JvmStatic
    fun buildPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply { setClass(context, SceneActionReceiver::class.java) }
        // Both buttons use request code 0 with FLAG_UPDATE_CURRENT. Their intents differ by
        // action, so each button keeps its own PendingIntent.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
