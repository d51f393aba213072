package app.news.data

import app.config.AppEntry
import app.media.model2.ApiResponse
import app.news.cache.NewsLoadManager

/** Loads the channel tabs (the entries of the news categories) of the current news source. */
class Bootstrap {

    suspend fun loadChannels(type: Int): ApiResponse<List<AppEntry>> =
        NewsLoadManager.getInstance().getNewsDataSource().loadCachedPage(type)
}
