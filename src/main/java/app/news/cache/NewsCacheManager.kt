/*
 * Keeps one shared in-memory cache of news tabs, and of the news for the first tab, for the
 * current channel. load runs doLoad on a background coroutine. doLoad compares the channel id and
 * the time since a stored timestamp to decide whether to reload; if so it clears both caches,
 * fetches tabs through cacheTab, then news through cacheNews. The fields currentTabId, cachedTabs,
 * cachedNews and cachedCategory are shared state, and the loading flag is set while doLoad runs.
 */
package app.news.cache

import app.ads.fragment.DefaultTag
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.config.PageInfo
import app.logging.core.Logger
import app.media.model2.ValueConsumer
import app.util.text.codec.cipher.StringCipher
import app.security.text.TextJoiner
import app.storage.SharedPrefs
import common.text.TextResources
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 新闻缓存处理
 */
class NewsCacheManager {

    companion object {

        /**
         * The single lazily created instance that callers share.
         */
        val instance : NewsCacheManager by lazy {
            NewsCacheManager()
        }

    }

    /**
     * Channel whose data the caches hold; it is set only after a news fetch returns a non-empty
     * list.
     */
    var currentTabId: String = ""

    /**
     * tab 列表
     */
    var cachedTabs: List<AppEntry>? = null

    /**
     * 新闻分类
     */
    var cachedCategory: String? = null

    /**
     * 缓存新闻数据
     */
    var cachedNews: List<PageInfo>? = null

    /**
     * 是否正在加载中
     */
    val loading = AtomicBoolean()

    /**
     * 加载新闻数据并缓存
     */
    fun load(callback: ValueConsumer<Boolean>?) {
        // A load already in progress makes this call return at once, and its callback is never
        // invoked.
        if (loading.get()) {
            Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 197), TextResources.decode(byteArrayOf(), 78))
            return;
        }
        // The callback runs on the IO dispatcher thread, not on the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            val load = doLoad()
            callback?.accept(load)
        }
    }

    /**
     * 启动加载新闻缓存
     */
    private suspend fun doLoad(): Boolean {
        Logger.info(DefaultTag, TextResources.decode(byteArrayOf(), 51), TextResources.decode(byteArrayOf(), 29))
        loading.set(true)
        val channelId = NewsLoadManager.getInstance().getChannelId()
        var success = false
        // Milliseconds since the stored timestamp; a missing key reads as 0, so elapsed becomes
        // the full epoch time.
        val elapsed = Date().time - SharedPrefs.getLong(StringCipher.decode(byteArrayOf(), 107), 0L)
        val currentCacheExpireTime = PopupRegistry.getInstance().timeoutMillis
        // Cached data is reused only when the channel is unchanged and elapsed is below the
        // timeout. For example, elapsed 60000 with a timeout of 300000 skips the reload, and
        // success stays false.
        val needReload = if (channelId == this.currentTabId && elapsed < currentCacheExpireTime) {
            DefaultTag.debug(
                StringCipher.decode(byteArrayOf(), 173),
                TextJoiner.appendAndBuild(byteArrayOf(), 210, StringBuilder().apply {
                    append(TextResources.decode(byteArrayOf(), 47))
                    append(elapsed)
                    append(StringCipher.decode(byteArrayOf(), 178))
                    append(currentCacheExpireTime)
                })
            )
            false
        }else true
        if (needReload) {
            // 已过期或换了渠道：旧的 tab 与新闻缓存不再复用
            this.cachedTabs = null
            this.cachedNews = null
            val tabs = cacheTab(channelId = channelId)
            if (tabs.isNullOrEmpty()) {
                DefaultTag.debug(TextResources.decode(byteArrayOf(), 229), TextResources.decode(byteArrayOf(), 87))
            }else {
                // News is fetched only for the first tab.
                val news = cacheNews(channelId = channelId, category = tabs[0])
                if (!news.isNullOrEmpty()) {
                    // The channel and timestamp are recorded only on non-empty news, so a failed
                    // attempt leaves the old timestamp and the next call reloads again.
                    this.currentTabId = channelId
                    SharedPrefs.putValue(TextResources.decode(byteArrayOf(), 58), Date().time)
                    success = true
                }
            }
        }
        loading.set(false)
        Logger.info(DefaultTag, TextResources.decode(byteArrayOf(), 69), TextResources.decode(byteArrayOf(), 139) + success)
        return success
    }

    /**
     *  加载tab数据 & 缓存
     */
    private suspend fun cacheTab(channelId: String): List<AppEntry>? {
        // doLoad nulls cachedTabs before calling this, so on that path the tabs are always fetched
        // from the data source.
        val cachedData = if (channelId == this.currentTabId) {
            cachedTabs
        }else {
            null
        }
        if (cachedData != null) return cachedData
        val newsRemoteDataSource = NewsLoadManager.getInstance().getNewsDataSource()
        // Tabs come from page 0; an empty result is returned but not cached.
        val response = newsRemoteDataSource.loadCachedPage(0)
        val tabs = response.data
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    private suspend fun cacheNews(channelId: String, category: AppEntry?): List<PageInfo>? {
        var news: List<PageInfo>? = if (channelId == this.currentTabId) {
            this.cachedNews
        }else null
        if (news != null) {
            return news
        }
        // News comes from page 1 for the category; cachedCategory keeps that category's signature
        // only when news is non-empty.
        val apiResponse = NewsLoadManager.getInstance().loadNews(category, 1)
        news = apiResponse.data
        if (!news.isNullOrEmpty()) {
            this.cachedCategory = category?.signature
            this.cachedNews = news
        }
        return news
    }

}
