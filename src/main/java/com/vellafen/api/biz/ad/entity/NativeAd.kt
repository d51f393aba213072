/*
 * Holds what native ad implementations share: an optional view, a consumer for load results, and
 * an atomic flag for load success.
 */
package com.vellafen.api.biz.ad.entity

import android.content.Context
import android.view.View
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer
import java.util.concurrent.atomic.AtomicBoolean

abstract class NativeAd(context: Context) {

    var view: View? = null
    var adHolder: ValueConsumer<AdResult<AdSlotConfig>>? = null

    /**
     * 是否加载成功
     */
    val loaded = AtomicBoolean(false)
}
