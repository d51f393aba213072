package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves [content] as the cached text of [key] in [cacheDir] (see [writeHistory]); true when it was written.
 * The last argument is the continuation the block was made in.
 */
class WriteHistoryCoroutine(
    private val content: String?,
    private val cacheDir: CacheDir,
    private val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        if (key.isNullOrEmpty()) false else writeHistory(cacheDir, key, content)
}
