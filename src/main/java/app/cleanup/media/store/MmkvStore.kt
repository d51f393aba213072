/*
 * A singleton from CoroutineUtils.lazyInit that writes a long to the default MMKV under a key from
 * StringCipher.decode.
 */
package app.cleanup.media.store

import app.util.CoroutineUtils
import app.util.text.codec.cipher.StringCipher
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
