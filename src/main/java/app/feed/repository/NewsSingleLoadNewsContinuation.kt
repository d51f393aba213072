/*
 * Loads one news page for a tab and publishes it to the repository. It reuses a preloaded cached
 * page at most once, and otherwise asks NewsLoadManager for the page. The page counter in
 * activeRequests advances only on success. Forced refreshes post to loadResult and fall back to
 * fetchItems on failure; other loads post to refreshResult. Ad checks run before and after, gated
 * by PopupRegistry.
 */
package app.feed.repository

import ads.loader.AdLoader
import app.ads.fragment.DefaultTag
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.logging.core.Logger
import app.media.model2.ApiResponse
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import common.text.TextResources

suspend fun loadNews(forceRefresh: Boolean, repository: FeedRepository, currentTab: AppEntry?) {
        if(!PopupRegistry.getInstance().dismissOnTouch) {
            // canShow runs only when lookupIndex is below 2; its return value is ignored.
            if (AdLoader.instance.lookupIndex(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 186)) < 2) {
                AdLoader.instance
                    .canShow(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 227))
            }
        }

        // A forced refresh restarts at page 1. Otherwise, with activeRequests at 3, page 4 is
        // requested.
        val nextPage = if (forceRefresh) 1 else repository.activeRequests.get() + 1
        val cacheManager = NewsCacheManager.instance
        val loadManager = NewsLoadManager.getInstance()
        val preloadedArticles = cacheManager.cachedNews
        // Reuse the preloaded page once when it belongs to the current channel and tab
        val hasValidCache = (
                cacheManager.currentTabId == loadManager.getChannelId() &&
                        currentTab?.signature == cacheManager.cachedCategory &&
                        !preloadedArticles.isNullOrEmpty()
                )

        val result = if (hasValidCache) {
            Logger.info(DefaultTag, TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 211),app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(),
                58
            ))
            // The cache is cleared so the preloaded page is served only once; the next call goes
            // to loadManager.
            cacheManager.cachedCategory = null
            cacheManager.cachedNews = null
            ApiResponse(
                code = 0,
                message = TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 228),
                data = preloadedArticles
            )
        } else {
            loadManager.loadNews(currentTab, nextPage)
        }

        // On failure the counter stays put, so the same page is requested again next time.
        if (result.isSuccessful()) repository.activeRequests.set(nextPage)
        if (forceRefresh) {
            repository.loadResult.setValue(result)
            if(!result.isSuccessful()){
                // A failed forced refresh posts the failure first, then triggers fetchItems for
                // the same tab.
                repository.fetchItems(currentTab)
            }
        } else repository.refreshResult.setValue(result)

        if(!PopupRegistry.getInstance().dismissOnTouch) {
            // The post-load check uses a threshold of 4 instead of 2.
            if (AdLoader.instance.lookupIndex(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 132)) < 4) {
                AdLoader.instance
                    .canShow(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 174))
            }
        }
}
