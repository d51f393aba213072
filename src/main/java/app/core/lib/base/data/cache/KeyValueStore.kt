package app.core.lib.base.data.cache

import android.net.Uri
import com.tencent.mmkv.MMKV

/** Values kept across launches in the app's default MMKV store: the magnifier's last saved photo. */
class KeyValueStore {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun putUri(key: String, value: Uri) {
        kv.encode(key, value.toString())
    }

    companion object {
        @JvmStatic
        var instance: KeyValueStore? = null
    }
}
