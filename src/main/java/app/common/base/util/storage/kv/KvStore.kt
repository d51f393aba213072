/*
 * Reads and writes booleans and longs by key in MMKV's default instance.
 */
package app.common.base.util.storage.kv

import com.tencent.mmkv.MMKV

/** Values kept across launches in the app's default MMKV store. */
object KvStore {
    /**
     * A getter rather than a stored field, so defaultMMKV is fetched on every access; MMKV must be
     * initialized before the first one.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    @JvmStatic fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    @JvmStatic fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    @JvmStatic fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }
}
