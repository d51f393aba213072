package app.common.cache

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps small text values (e.g. a JSON list fetched from the server) under a key, with the time
 * they were saved, so callers can tell how old a cached value is.
 */
class CacheRepository private constructor() {

    /** A cached [value] and the wall-clock time (ms) it was saved at. */
    class CacheEntry(val key: String, val value: String, val updateTime: Long)

    /** The value cached under [key], or null when nothing was saved. */
    fun getCache(key: String): CacheEntry? {
        val kv = MMKV.defaultMMKV()
        val value = kv.decodeString(valueKey(key), null) ?: return null
        return CacheEntry(key, value, kv.decodeLong(timeKey(key), 0L))
    }

    /** Saves [value] under [key], stamped with the current time. */
    suspend fun saveCache(key: String, value: String) {
        withContext(Dispatchers.IO) {
            val kv = MMKV.defaultMMKV()
            kv.encode(valueKey(key), value)
            kv.encode(timeKey(key), System.currentTimeMillis())
        }
    }

    private fun valueKey(key: String) = "cache_value_$key"

    private fun timeKey(key: String) = "cache_time_$key"

    companion object {
        val instance: CacheRepository by lazy { CacheRepository() }
    }
}
