/*
 * Keeps long values in the default MMKV instance behind one lazily created shared store. The
 * companion helpers go through getInstance, and the instance methods write under fixed or decoded
 * keys.
 */
package app.settings.store

import com.tencent.mmkv.MMKV
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * 基于 MMKV 的设置存储
 */
class PrefsStore {
    /**
     * The companion helpers all reach this handle through the single lazy instance.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // 懒加载单例，首次访问时创建
        private val instanceLazy: Lazy<PrefsStore> = lazy {
            PrefsStore()
        }

        // The lazy delegate uses its default synchronized mode, so concurrent first calls still
        // build only one store.
        fun getInstance(): PrefsStore {
            return instanceLazy.value
        }

        /** Stores [value] under [key]. */
        fun putLong(key: String, value: Long) {
            getInstance().mmkv.encode(key, value)
        }

        /** The value stored under [key], or [defaultValue]. */
        fun getLong(key: String, defaultValue: Long): Long = getInstance().mmkv.decodeLong(key, defaultValue)
    }

    /** Remembers when the user agreed to the permission consent. */
    fun saveAgreeTime(time: Long) {
        mmkv.encode("agree_time", time)
    }

    fun storeLongFirst(value: Long) {
        mmkv.encode(TextResources.decode(byteArrayOf(), 230), value)
    }

    fun storeLongSecond(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 253), value)
    }

    fun getLong(): Long {
        // Returns 0 when nothing has been written under this key.
        return mmkv.decodeLong(TextResources.decode(byteArrayOf(), 6), 0)
    }

    fun storeLongThird(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 251), value)
    }
}
