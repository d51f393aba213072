package common.core.store

import com.tencent.mmkv.MMKV
import java.util.Optional

/** The app's key-value store of counters and stamps (MMKV), as the console reads it. */
object StoreRegistry {

    /** The default store. */
    fun store(): Store = Store(MMKV.defaultMMKV())

    /** The key of [name]'s entry under [prefix]. */
    fun buildKey(prefix: String, name: String): String = prefix + name

    /** Reads of one MMKV store. */
    class Store(private val kv: MMKV) {
        fun getLong(key: String, defaultValue: Long): Optional<Long> = Optional.of(kv.decodeLong(key, defaultValue))

        fun getInt(key: String): Optional<Int> = Optional.of(kv.decodeInt(key, 0))
    }
}
