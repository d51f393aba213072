package app.landing.content

import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : ValueConsumer<AdStatus> {

    override fun accept(adStatus: AdStatus) {
        // Ad status updates need no handling here
    }
}
