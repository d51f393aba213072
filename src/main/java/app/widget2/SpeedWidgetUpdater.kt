/*
 * Schedules a one-time SpeedWidgetUpdaterWork run through WorkManager, but only while
 * widgetUpdateEnabled is set. Each call uses the same unique name, so a new call replaces a run
 * that is still pending and rapid calls collapse into the latest request.
 */
package app.widget2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.util.text.codec.cipher.StringCipher
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

/**
 * 桌面速度挂件刷新调度器：由 [widgetUpdateEnabled] 门控，
 * 将 [SpeedWidgetUpdaterWork] 任务入队。
 */
object SpeedWidgetUpdater {

    /** 为 false 时不调度任何刷新。 */
    @JvmField
    var widgetUpdateEnabled: Boolean = false

    /**
     * 若已启用，调度一次挂件刷新。
     *
     * - [delaySeconds] 大于 0 时以秒为单位延迟执行。
     * - 以唯一任务名入队，使用 [ExistingWorkPolicy.REPLACE] 取代尚在等待的刷新。
     */
    @JvmStatic
    fun enqueueWidgetUpdate(context: Context, delaySeconds: Long) {
        if (widgetUpdateEnabled) {
            var request = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
            // A delay of zero or less simply sets no initial delay.
            if (delaySeconds > 0) request = request.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            // REPLACE cancels the earlier queued request, so that request's delay is discarded and
            // only this call's delay applies.
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                StringCipher.decode(byteArrayOf(), 0xde),
                ExistingWorkPolicy.REPLACE,
                request.build(),
            )
        }
    }
}
