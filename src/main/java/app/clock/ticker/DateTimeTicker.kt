/*
 * Keeps LiveData texts for the time, date and weekday current by reformatting one shared Calendar
 * when a registered broadcast arrives. The init block formats once and registers the receiver
 * through onComplete, and stop unregisters it. An AtomicBoolean makes repeated calls to either one
 * do nothing. Each refresh stamps the Calendar with the current clock, then pushes the Calendar
 * and the three formatted strings with setValue, which LiveData only accepts on the main thread.
 */
package app.clock.ticker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.logging.FileLogger.AppEnvironment
import app.base.core.framework.view.anim.component.AnimationBase
import app.ad.webview.impl.ActionCallback
import app.text.codec.internal.strings.StringCodec
import app.util.CoroutineUtils
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.lifecycle.MutableLiveData

/**
 * 通过系统广播刷新时间、日期与星期文本
 */
class DateTimeTicker :
    AnimationBase(),
    ActionCallback {
    val log = AppEnvironment.currentLoader(StringCodec.decode(byteArrayOf(), 155))

    val formats = DateFormats()
    val timeText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()
    val calendarHolder = MutableLiveData<Calendar>()

    /**
     * Created on first use, which is the first refreshTime call. This object is posted here once,
     * and later refreshes mutate it and set it again.
     */
    val calendar: Calendar by CoroutineUtils.lazyValue {
        Calendar
            .getInstance()
            .also(calendarHolder::postValue)
    }

    val registered = AtomicBoolean()

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // Only these two actions cause a refresh. Any other intent reaching this receiver is
            // ignored.
            if (oOOooOoo.oo00000O(byteArrayOf(), 225) == intent.action ||
                StringCodec.decode(byteArrayOf(), 155) == intent.action
            ) {
                refreshTime()
            }
        }
    }

    /**
     * Pattern strings passed to DateFormat.format. They are mutable, and a change shows up at the
     * next refreshTime.
     */
    class DateFormats {
        var timeFormat: String = oOOooOoo.oo00000O(byteArrayOf(), 222)
        var dateFormat: String = StringCodec.decode(byteArrayOf(), 13)
        var weekdayFormat: String = oOOooOoo.oo00000O(byteArrayOf(), 70)
    }

    init {
        refreshTime()
        onComplete()
    }

    override fun stop() {
        // 仅在已注册时解除注册
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(receiver)
            log.debug(oOOooOoo.oo00000O(byteArrayOf(), 155))
        }
    }

    override fun onComplete() {
        // 仅在未注册时注册
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(StringCodec.decode(byteArrayOf(), 70))
            filter.addAction(StringCodec.decode(byteArrayOf(), 120))
            appContext().registerReceiver(receiver, filter)
            log.debug(StringCodec.decode(byteArrayOf(), 133))
        }
    }

    fun refreshTime() {
        // Mutates the shared Calendar in place, so any observer still holding the earlier value
        // also sees the new time.
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendarHolder.setValue(calendar)
        timeText.setValue(DateFormat.format(formats.timeFormat, calendar))
        dateText.setValue(DateFormat.format(formats.dateFormat, calendar))
        weekdayText.setValue(DateFormat.format(formats.weekdayFormat, calendar))
    }
}
