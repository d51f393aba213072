/*
 * Exposes the default MMKV store through one lazily created shared SettingsStore.
 */
package app.settings

import app.util.CoroutineUtils
import com.tencent.mmkv.MMKV

class SettingsStore {

    /**
     * MMKV must be initialized before the first access to instance, because construction calls
     * defaultMMKV.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Shared instance, created on first access
        private val lazyInstance: Lazy<SettingsStore> = CoroutineUtils.lazyInit {
            SettingsStore()
        }

        val instance
            get() = lazyInstance.value
    }

}
