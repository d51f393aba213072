package app.feed.repository

import app.config.AppEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The page load that a list hands to [FeedRepository.launch]: a `suspend () -> Unit` block that
 * runs [loadNews] for the first page ([forceRefresh]) or the next one, of [entry] or of the whole channel.
 * The last argument is the continuation the block was made in (none when made by a list).
 */
class LoadPageTask(
    private val forceRefresh: Boolean,
    private val repository: FeedRepository,
    private val entry: AppEntry?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Continuation<Unit>) -> Any? {

    override fun invoke(continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { loadNews(forceRefresh, repository, entry) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
