package app.news.data

import app.ads.CacheDir
import com.app.apiimpl.news.data.source.config.ClassMapper
import com.app.apiimpl.news.data.source.config.TabPagerHost
import app.ads.WriteHistoryCoroutine
import app.util.text.codec.cipher.StringCipher
import kotlinx.coroutines.withContext
import oo0OOooo.oOOooOoo.o00o0oOo

class NewsConfigRepository {
    suspend fun getTTConfig(ttApi: String?): String? {
        val cache = withContext(o00o0oOo.o0000oO, ClassMapper(iService, ttApi, null))
        if (!cache.isNullOrEmpty()) return cache
        return withContext(o00o0oOo.o0000oO, TabPagerHost(iService, ttApi, null)).also { fetchApi ->
            if (!fetchApi.isNullOrEmpty()) {
                withContext(o00o0oOo.o0000oO, WriteHistoryCoroutine(fetchApi, iService, ttApi, null))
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
