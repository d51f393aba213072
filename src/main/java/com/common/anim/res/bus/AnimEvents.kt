package com.common.anim.res.bus

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.core.di.AppComponentHolder
import app.lock.help.AnimEventBus
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * The charging screen's battery events: the last battery broadcast the system keeps
 * ([AnimEventSourceMapper]), its level in percent ([AnimEventMapper]), the event text
 * ([AnimEventTransformer]) and its hand-over to [AnimEventBus.animEvent] ([AnimEventConsumer]),
 * which the screen observes.
 */
object AnimEventSourceMapper : Function<Int, Publisher<Intent>> {
    override fun apply(trigger: Int): Publisher<Intent> = Flowable.defer {
        val context = AppComponentHolder.baseAppComponent.context()
        val sticky: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (sticky == null) Flowable.empty() else Flowable.just(sticky)
    }
}

/** The battery level of a battery broadcast, in percent; nothing when it carries none. */
object AnimEventMapper : Function<Intent, Publisher<Int>> {
    override fun apply(intent: Intent): Publisher<Int> {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return if (level < 0 || scale <= 0) Flowable.empty() else Flowable.just(level * 100 / scale)
    }
}

/** The event that tells the charging screen the battery level. */
object AnimEventTransformer : Function<Int, String> {
    const val LEVEL_PREFIX = "battery_level:"

    override fun apply(level: Int): String = LEVEL_PREFIX + level

    /** The level an event carries, or null when it is no level event. */
    @JvmStatic
    fun levelOf(event: String?): Int? =
        if (event != null && event.startsWith(LEVEL_PREFIX)) event.substring(LEVEL_PREFIX.length).toIntOrNull() else null
}

/** Posts each event on the bus the charging screen observes. */
object AnimEventConsumer : Consumer<String> {
    override fun accept(event: String) {
        AnimEventBus.post(event)
    }
}
