/*
 * Picks the news response for one tab index and publishes it to the view model's newsLiveData.
 * Cached tabs are used only when the cache manager's current tab id equals the load manager's
 * channel id.
 */
package app.news.multi.tab

import app.ads.fragment.PopupRegistry
import app.media.model2.ApiResponse
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import common.text.TextResources

class LoadTabCoroutine(
    private val viewModel: NewsViewModel,
    private val tabIndex: Int
) {
    suspend fun run() {
        val tabId: String? = NewsCacheManager.instance.currentTabId
        val cached = if (tabId == NewsLoadManager.getInstance().getChannelId()) {
            PopupRegistry.getInstance()
            // only the first tab can be served from the cache
            if (tabIndex == 0) NewsCacheManager.instance.cachedTabs else null
        } else {
            null
        }
        
        // A null or empty cached list counts as a miss, so the data source loads the page for
        // tabIndex instead.
        val response = if (cached != null && cached.isNotEmpty()) {
            ApiResponse(0, TextResources.decode(byteArrayOf(), 228), cached)
        } else {
            NewsLoadManager.getInstance().getNewsDataSource().loadCachedPage(tabIndex)
        }
        
        // Both branches end here, so the view model gets exactly one response per run.
        viewModel.newsLiveData.value = response
    }
}
