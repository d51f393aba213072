package app.system.device.info

import android.os.Build

/**
 * The ROM checks of [app.scene.cache.ServiceLocator]: which family of system the device runs, told
 * by its maker, so the tools open the settings pages where that family keeps them.
 */
object SdkRuntimeInfo {

    private fun madeBy(vararg makers: String): Boolean =
        makers.any { Build.MANUFACTURER.equals(it, ignoreCase = true) || Build.BRAND.equals(it, ignoreCase = true) }

    fun usesVendorSettings(): Boolean = madeBy("xiaomi", "redmi")

    fun usesRomSettings(): Boolean = madeBy("huawei", "honor")

    fun usesAutoStartIntent(): Boolean = madeBy("oppo", "realme", "oneplus")

    fun usesAutoStartSdk(): Boolean = madeBy("vivo", "iqoo")
}
