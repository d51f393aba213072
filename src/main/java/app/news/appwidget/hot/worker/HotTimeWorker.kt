/*
 * Periodic task that refreshes the hot-news widget once per run and schedules each next run for
 * the start of the following wall-clock minute.
 */
package app.news.appwidget.hot.worker

import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.main.common.log.impl.LogTags
import app.ad.consumer.DefaultStateFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HotTimeWorker : DefaultStateFlags() {
    override suspend fun loadState(): Boolean {
        LogTags.DEFAULT.i(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 7),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 49)
        )
        // The widget update runs on the IO dispatcher; its Boolean result is dropped, so loadState
        // reports true either way.
        withContext(Dispatchers.IO) {
            HotWidgetUpdater.update()
        }
        return true
    }

    /**
     *
     * 此示例以 每分钟 执行间隔触发请求，定时操作
     * @return 每分钟触发
     */
    override fun delayFor(delay: Int): Long {
        var second = Calendar.getInstance().get(Calendar.SECOND)
        if (second < 0) {
            second = 0
        } else if (second > 59) {
            second = 59
        }
        // Seconds left in the current minute, from 1 to 60: at second 45 this is 15, giving 15000
        // ms; at second 0 it is a full 60.
        val delaySecond = 60 - second
        val tag = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 97)
        val message = StringBuilder()
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oo00o(byteArrayOf(), 196, message, second)
        LogTags.DEFAULT.i(
            tag,
            message.append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 87))
                .append(delaySecond).toString()
        )

        return delaySecond * 1000L
    }

}
