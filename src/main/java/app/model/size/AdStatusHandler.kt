/*
 * Singleton function object taking an AdStatus; its invoke does nothing.
 */
package app.model.size

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : ((AdStatus) -> Unit) {
    override fun invoke(status: AdStatus) {

    }
}
