/*
 * Handles ad status callbacks for GiftBigDialogFragment. Ordinal 3 reports a crash and dispatches
 * a decoded event. Ordinal 4 dispatches a different decoded event. All other ordinals are ignored.
 */
package app.dialog.ui

import app.bootstrap.EventDispatcher
import app.ui.base.common.helper.ErrorReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.text.codec.internal.strings.StringCodec

/**
 * Implements the (AdStatus) -> Unit function type, so an instance can be passed directly as an ad
 * status callback.
 */
class AdStatusHandler(@JvmField val fragment: GiftBigDialogFragment) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // AdStatus values are matched by their ordinal position
        when (status.ordinal) {
            3 -> {
                ErrorReporter.reportCrash()
                EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 227))
            }
            4 -> {
                EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 137))
            }
        }
    }
}
