/*
 * Wraps MMKV's default store; the companion creates one shared instance lazily, on first access
 * only.
 */
package app.download.util

import com.tencent.mmkv.MMKV

class KvStore {
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()

    companion object KeyValueStore {
        val instance by lazy(KvStoreInitializer)
    }
}
