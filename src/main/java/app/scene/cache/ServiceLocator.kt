/*
 * Holds one lazily created instance whose createLauncher picks an IntentLauncher from device
 * checks in SdkRuntimeInfo. Each call builds a new launcher object.
 */
package app.scene.cache

import app.autostart.vendor.AutoStartIntentLauncher
import app.autostart.vendor.AutoStartSdkLauncher
import app.autostart.vendor.RomSettingsOpener
import app.autostart.vendor.VendorSettingsLauncher
import app.scene.cache.intent.DefaultIntentLauncher
import app.scene.cache.intent.IntentLauncher
import app.util.CoroutineUtils
import app.strings.StringDecoder
import app.system.device.info.SdkRuntimeInfo

class ServiceLocator private constructor() {

    companion object {
        private val lazyInstance = CoroutineUtils.createLazy({ ServiceLocator() })
        fun getInstance(): ServiceLocator = lazyInstance.value

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }

    fun createLauncher(): IntentLauncher {
        // Checks run in this order and the first true one wins, so a device matching several
        // checks gets the earlier launcher. DefaultIntentLauncher covers devices that match none.
        return when {
            SdkRuntimeInfo.usesVendorSettings() -> VendorSettingsLauncher()
            SdkRuntimeInfo.usesRomSettings() -> RomSettingsOpener()
            SdkRuntimeInfo.usesAutoStartIntent() -> AutoStartIntentLauncher()
            SdkRuntimeInfo.usesAutoStartSdk() -> AutoStartSdkLauncher()
            else -> DefaultIntentLauncher()
        }
    }
}
