package com.tz.core.config.record

import app.trigger.ta.TaRecordStore
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/** When the TA trigger's pop-up was last shown (epoch ms; 0 before the first), as its count store keeps it. */
object ImpressionTimeSource {
    @JvmStatic
    fun lastImpressionTime(): Single<Long> = rxSingle { TaRecordStore().getPreviousDisplayTime() }
}
