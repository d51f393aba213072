/*
 * Persists one Int count in the default MMKV store, reading 0 when nothing is saved yet; instance
 * is created lazily on first access and shared.
 */
package app.storage3

import com.tencent.mmkv.MMKV

class SettingsStore {

    private val kv: MMKV = MMKV.defaultMMKV()

    var count: Int
        get() {
            return kv.decodeInt(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 142), 0)
        }
        set(value) {
            kv.encode(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 134), value)
        }

    companion object {

        val instance by lazy { SettingsStore() }
    }

}
