/*
 * Lazily creates one KvStore, opening the default MMKV on first factory.value.
 */
package app.picture.cache.store

import com.tencent.mmkv.MMKV

/*
* Local Key-Value storage utility class
*   */
class KvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val factory: Lazy<KvStore> = lazy {
            KvStore()
        }
    }
}
