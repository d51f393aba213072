package com.mc.cpyr.lib_core.config

import com.tencent.mmkv.MMKV

/** Settings of the magic camera, kept in the default MMKV store. */
class CameraConfig private constructor() {

    /** The key-value store the settings are kept in. */
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: CameraConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CameraConfig() }
    }
}
