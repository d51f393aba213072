package app.sdk.ad.core.listener

import app.sdk.ad.error.AdError
import com.vimedia.ad.common.ADParam

/** What a shown ad reports back: shown, show error, click, reward and close. */
interface AdListener {
    fun onShowSuccess(carrier: ADParam)

    fun onAdShowError(carrier: ADParam?, error: AdError?)

    fun onClick(carrier: ADParam)

    fun onReward(carrier: ADParam)

    fun onClose(carrier: ADParam)
}
