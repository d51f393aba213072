package app.ui.base.common.helper

import app.util.CoroutineUtils
import com.tencent.mmkv.MMKV

/** Lazily created holder of the default MMKV instance. */
class KvStore private constructor() {
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy: Lazy<KvStore> = CoroutineUtils.createLazy { KvStore() }
        fun getInstance(): KvStore = instanceLazy.value
    }
}
