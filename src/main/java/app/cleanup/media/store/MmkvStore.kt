package app.cleanup.media.store

import app.core.common.kotlin.ext.util.CoroutineUtils
import app.security.strings.cipher.codec.StringCipher
import com.tencent.mmkv.MMKV

class MmkvStore {

    companion object {
        val instance by CoroutineUtils.lazyInit { MmkvStore() }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLong(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 204), value)
    }
}
