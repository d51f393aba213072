/*
 * Callback object handed to ad loads; it branches on each reported AdStatus, singling out
 * SHOW_SUCCESS.
 */
package ad.dialog2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback2: (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> {

            }
            else -> {}
        }
    }

}
