package app.storage2

import com.tencent.mmkv.MMKV

/** Small key/value settings kept in their own MMKV file, so that [clearAll] touches nothing else. */
object SettingsStore {

    private val kv: MMKV by lazy { MMKV.mmkvWithID("settings_store") }

    fun saveSetting(key: String, value: String) {
        kv.encode(key, value)
    }

    fun updateSetting(key: String, value: String) {
        kv.encode(key, value)
    }

    fun removeSetting(key: String) {
        kv.removeValueForKey(key)
    }

    fun deleteSetting(key: String) {
        kv.removeValueForKey(key)
    }

    fun clearKey(key: String) {
        kv.removeValueForKey(key)
    }

    fun clearAll() {
        kv.clearAll()
    }
}
