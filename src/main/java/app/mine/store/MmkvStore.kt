package app.mine.store

import com.tencent.mmkv.MMKV
import app.util.coroutine.CoroutineUtils

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()


    companion object {
        val lazyStore = CoroutineUtils.createLazy { MmkvStore() }
    }
}
