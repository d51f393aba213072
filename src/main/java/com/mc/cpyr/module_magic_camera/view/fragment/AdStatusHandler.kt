package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // The status is read, but no status needs any handling here
        adStatus.ordinal
    }
}
