package app.common.data.local.prefs.store

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** Text values kept across launches under composed keys, in the app's default MMKV store. */
class DisplayCountStore private constructor() {

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** The value stored under [key], or "" when there is none (read when subscribed). */
    fun lookup(key: String): Single<String> = Single.fromCallable { kv.decodeString(key, "") ?: "" }

    /** Stores [value] under [key] unless a value is stored there already. */
    fun putIfAbsent(key: String, value: String) {
        if (!kv.containsKey(key)) {
            kv.encode(key, value)
        }
    }

    companion object {
        private val store by lazy { DisplayCountStore() }

        @JvmStatic
        fun instance(): DisplayCountStore = store

        /** The key of [name] in the group [prefix]. */
        @JvmStatic
        fun composeKey(prefix: String, name: String): String = prefix + name

        fun putIfAbsent(key: String, value: String) = store.putIfAbsent(key, value)
    }
}
