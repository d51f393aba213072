package com.common.sdk.core.storage.kv

import com.tencent.mmkv.MMKV

/** Values kept across launches in the app's default MMKV store. */
class KvStore private constructor() {

    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /** Keeps [value] (a number, text or flag) under [key]; null removes the key. */
    fun put(key: String, value: Any?) {
        when (value) {
            null -> kv.removeValueForKey(key)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    companion object {
        private val instanceLazy = lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = instanceLazy.value
    }
}
