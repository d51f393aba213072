/*
 * Wraps the default MMKV store, which the companion exposes through CoroutineUtils.createLazy.
 */
package app.mine.store

import com.tencent.mmkv.MMKV
import app.util.CoroutineUtils

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()


    companion object {
        val lazyStore = CoroutineUtils.createLazy { MmkvStore() }
    }
}
