package app.news.cache

import app.ads.NewsBaiduImpl
import app.ads.News360Repository
import app.ads.fragment.DefaultTag
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.config.PageInfo
import app.feed.FeedSource
import app.logging.core.Logger
import app.media.model2.ApiResponse

/**
 * Picks the news data source that matches the current channel and loads pages from it.
 */
class NewsLoadManager private constructor() {

    companion object {
        private val instanceHolder by lazy { NewsLoadManager() }
        fun getInstance(): NewsLoadManager = instanceHolder
    }
    /**
     * Channel id of the current configuration, with a fallback when the configuration
     * or its id is missing.
     */
    fun getChannelId(): String {
        val current = PopupRegistry.getInstance().getCurrent()
        return if (current == null) {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 13)
        } else {
            current.appId ?: o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 9)
        }
    }

    /**
     * Retrieves the singleton data source that matches the current channel.
     */
    fun getNewsDataSource(): FeedSource {
        return if (getChannelId() == oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 137)) {
            NewsBaiduImpl.getInstance()
        } else {
            News360Repository.instance
        }
    }

    /**
     * Loads a page of news from the matching data source. The first page is also
     * synced back to the data source.
     *
     * @param entry The targeted application entry (optional).
     * @param page Target page number.
     * @return Response wrapper holding the loaded page items.
     */
    suspend fun loadNews(entry: AppEntry?, page: Int): ApiResponse<List<PageInfo>> {
        val dataSource = getNewsDataSource()
        
        val response = if (entry != null) {
            dataSource.loadPageFor(entry, page)
        } else {
            dataSource.loadPage(page)
        }

        // Ensure we have an entry representation for syncing
        val syncEntry = entry ?: AppEntry(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 28),
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 89)
        )

        if (page == 1) {
            val syncCount = getNewsDataSource().syncItems(syncEntry, response.data)
            Logger.info(
                DefaultTag,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 118),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 217) + syncCount
            )
        }
        return response
    }
}
