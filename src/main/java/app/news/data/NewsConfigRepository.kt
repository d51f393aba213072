/*
 * Resolves a config string for an API, serving a cached value first. On a miss it fetches the
 * value and writes non-empty results back, with every step running on the IO dispatcher through
 * the lazily created CacheDir service.
 */
package app.news.data

import app.ads.CacheDir
import com.app.apiimpl.news.data.source.config.ClassMapper
import com.app.apiimpl.news.data.source.config.TabPagerHost
import app.ads.WriteHistoryCoroutine
import app.util.text.codec.cipher.StringCipher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NewsConfigRepository {
    suspend fun getTTConfig(ttApi: String?): String? {
        // A non-empty cached value returns at once. A null or empty one falls through to the
        // fetch.
        val cache = withContext(Dispatchers.IO, ClassMapper(iService, ttApi, null))
        if (!cache.isNullOrEmpty()) return cache
        return withContext(Dispatchers.IO, TabPagerHost(iService, ttApi, null)).also { fetchApi ->
            if (!fetchApi.isNullOrEmpty()) {
                // Only non-empty fetched values are written back, but the fetched value is
                // returned either way.
                withContext(Dispatchers.IO, WriteHistoryCoroutine(fetchApi, iService, ttApi, null))
            }
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 81)
        }
    }

    // Data source behind the config lookups, created on first use
    val iService: CacheDir by lazy { CacheDir.lazyInstance.value }
}
