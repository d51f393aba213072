package app.sdk.ad.callback.listener

import app.sdk.ad.callback.AdEvent
import com.vimedia.ad.common.ADParam

/** What an ad load reports back: the ad param of an event, an ad ready to show, and the end of the load. */
interface AdLoadListener {
    fun logParamInfo(vmParam: ADParam?, code: AdEvent?)

    fun onShowAd(vmParam: ADParam?)

    fun onLoadFinished()
}
