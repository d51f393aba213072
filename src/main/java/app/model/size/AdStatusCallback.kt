/*
 * Singleton status callback that BgModelAdapter hands to AdLoader.loadAd; it ignores every status.
 */
package app.model.size

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : ((AdStatus) -> Unit) {
    override fun invoke(status: AdStatus) {

    }
}
