/*
 * Holds the search screen's hotword state and passes a submitted keyword on to a result fragment.
 * fetchHotwords reads a one-hour cache, asks SearchApiClient for new words only when that cache is
 * missing or stale, and turns the words into DefaultTypeRegistry values. hotwordsResult follows
 * hotwords and exposes just its first entry through HotwordsCacheMapper.
 */
package app.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.livedata.Resource
import app.base.livedata.ResourceLiveData
import core.framework.android.base.ui.activity.BaseActivity
import app.base.viewmodel.BaseViewModel
import app.bootstrap.EventDispatcher
import app.common.cache.CacheRepository
import app.common.log.LogHelper
import app.net.await
import app.net.policy.RequestMode
import quavilor.searching.SearchingActivity
import app.search.ui.data.HotwordBean
import app.search.ui.data.SearchApiClient
import app.strings.ByteStringDecoder
import app.util.DecodingHelpers
import app.util.GsonHolder
import app.util.TextCodec
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    companion object {
        init {
            // Decoded once at class load; the result is not kept.
            TextCodec.decodeText(byteArrayOf(), 28)
        }
    }

    val hotwords = ResourceLiveData<List<DefaultTypeRegistry>>()
    /**
     * This is recomputed on each hotwords change, but LiveData.map computes nothing until
     * hotwordsResult has an active observer.
     */
    val hotwordsResult: LiveData<Resource<DefaultTypeRegistry>> =
        hotwords.map(HotwordsCacheMapper()::apply)

    val keywordEvent = MutableLiveData<CharSequence>()

    /**
     * Setting value needs the main thread. When activity is not a SearchingActivity, only
     * keywordEvent changes, with no event and no fragment.
     */
    fun search(keyword: String, activity: BaseActivity) {
        keywordEvent.value = keyword
        (activity as? SearchingActivity)?.let {
            // An empty keyword is replaced by a decoded fallback for the event only, so the
            // fragment still receives the raw keyword, even when it is empty.
            val key = keyword.ifEmpty { null }
                ?: ByteStringDecoder.decode(byteArrayOf(), 241)
            val argMap = DecodingHelpers.argMapOf(byteArrayOf(), 26, key)
            argMap[ByteStringDecoder.decode(byteArrayOf(), 41)] = key
            DecodingHelpers.dispatchEvent(byteArrayOf(), 18, EventDispatcher, argMap)

            val args = DecodingHelpers.newBundle(byteArrayOf(), 248, keyword)
            args.putString(ByteStringDecoder.decode(byteArrayOf(), 129), keyword)
            it.showFragment(SearchResultFragment().apply {
                arguments = args
            })
        }
    }

    /**
     * A fresh cache returns without any request. The result is an empty list when neither the
     * cache nor the network gives words.
     */
    suspend fun fetchHotwords(): List<DefaultTypeRegistry> {
        val key = ByteStringDecoder.decode(byteArrayOf(), 30)
        val cache = CacheRepository.instance.getCache(key)
        // Cached hotwords count as expired after one hour.
        val cached: Pair<List<HotwordBean>?, Boolean> = if (cache != null) {
            // Because of abs, an updateTime in the future also counts as expired once it is more
            // than an hour ahead, for example 90 minutes ahead.
            val expired = abs(System.currentTimeMillis() - cache.updateTime) > TimeUnit.HOURS.toMillis(1L)
            Pair(GsonHolder.fromJsonList(cache.value, HotwordBean::class.java), expired)
        } else {
            Pair(null, true)
        }
        var hotwordList = cached.first
        if (cached.second) {
            hotwordList = try {
                val remote = SearchApiClient.service.getHotwords().await(RequestMode.FIRST).data?.hotwords
                if (remote.isNullOrEmpty()) {
                    logger().warn(ByteStringDecoder.decode(byteArrayOf(), 45))
                    emptyList()
                } else {
                    // The save is not awaited, so the list returns before the write ends, and the
                    // write is cancelled if the ViewModel is cleared.
                    viewModelScope.launch {
                        CacheRepository.instance.saveCache(key, GsonHolder.instance.toJson(remote))
                    }
                    remote
                }
            } catch (e: Exception) {
                // Any exception from the request becomes an empty list, so the cached list below
                // can still supply words.
                logger().error(e, ByteStringDecoder.decode(byteArrayOf(), 151))
                emptyList()
            }
            // Fall back to the cached list when the request brought nothing.
            if (hotwordList.isNullOrEmpty()) {
                hotwordList = cached.first
            }
        }
        // This is null when there was no cache, or its JSON gave null, and the request also
        // produced nothing.
        if (hotwordList == null) {
            return emptyList()
        }
        // Each bean becomes one DefaultTypeRegistry built from its word, in the same order.
        return hotwordList.map { DefaultTypeRegistry(it.word) }
    }

    /**
     * The logger is looked up through LogHelper again on every call.
     */
    fun logger(): LogHelper.Logger {
        return LogHelper.getLogger(TextCodec.decodeText(byteArrayOf(), 200))
    }
}
