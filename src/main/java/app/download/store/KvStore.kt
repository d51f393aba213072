/*
 * Holds one default MMKV instance, created lazily the first time storeHolder's value is read.
 */
package app.download.store

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmField
        val storeHolder: Lazy<KvStore> = lazy { KvStore() }
    }
}
