package com.app.apiimpl.news.data.source.config

import app.ads.CacheDir
import app.storage.TextFileUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the config text that was saved for [key] in the cache of [cacheDir]; null when none was saved.
 * The last argument is the continuation the block was made in.
 */
class ClassMapper(
    private val cacheDir: CacheDir,
    private val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        if (key.isNullOrEmpty()) return null
        val file = CacheDir.resolveCacheFile(cacheDir, key)
        return if (file.exists()) TextFileUtils.readText(file.path) else null
    }
}

/**
 * Fetches the config text at [url] through the API of [cacheDir]; null when the request fails.
 * The last argument is the continuation the block was made in.
 */
class TabPagerHost(
    private val cacheDir: CacheDir,
    private val url: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            cacheDir.lazyManager.value.fetch(url).await().string()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
