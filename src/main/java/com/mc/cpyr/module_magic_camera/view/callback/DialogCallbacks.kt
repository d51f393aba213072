package com.mc.cpyr.module_magic_camera.view.callback

import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Runs [callback] once the ad dialog is over (closed or failed). */
class DialogCallbackAdapter(private val callback: () -> Unit) : ValueConsumer<AdStatus> {
    override fun accept(status: AdStatus) {
        if (status == AdStatus.CLOSE || status == AdStatus.ERROR) {
            callback()
        }
    }
}

/** The save tips toast closes by itself and gives no result: nothing follows it. */
object TipsDialogCallback : (Int) -> Unit {
    override fun invoke(code: Int) {
    }
}

/** Nothing follows the first ad: the result request is started beside it. */
object GuideDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
