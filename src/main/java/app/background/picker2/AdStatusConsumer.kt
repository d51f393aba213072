package app.background.picker2

import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer(
    val action: () -> Unit

) : ValueConsumer<AdStatus> {
    override fun accept(status: AdStatus?) {
            // Only the status with ordinal 6 triggers the action
            if (status != null && status.ordinal == 6) {
               action()
            }
    }
}
