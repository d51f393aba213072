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
        val tabId: String? = NewsCacheManager.getInstance().currentTabId
        val cached = if (tabId == NewsLoadManager.getInstance().channelId) {
            PopupRegistry.getInstance()
            // only the first tab can be served from the cache
            if (tabIndex == 0) NewsCacheManager.getInstance().cachedList else null
        } else {
            null
        }
        
        val response = if (cached != null && cached.isNotEmpty()) {
            ApiResponse(0, TextResources.decode(byteArrayOf(), 228), cached)
        } else {
            NewsLoadManager.getInstance().newsDataSource.fetchTab(tabIndex)
        }
        
        viewModel.newsLiveData.value = response
    }
}
