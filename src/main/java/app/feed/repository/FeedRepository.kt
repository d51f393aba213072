/*
 * Loads feed rows into LiveData and inserts ad placeholder items into a merged feed list.
 * insertPlaceholders and getLoadedCount share pageOffset and firstPage, so placeholder spacing
 * carries on across calls until a first load resets both.
 */
package app.feed.repository

import android.content.Context
import app.hot.input.ad.FeedAdCallbacks as AdFeedCallback
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.config.AppLifecycleListener
import app.config.PageInfo
import app.media.model2.ApiResponse
import app.news.cache.NewsLoadManager
import app.news.multi.model.TabRequest
import app.news.cache.NewsLoadManager as NewsDataSource
import common.text.TextResources
import app.ui.base.ApiViewModel
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class FeedRepository(
    private val newsCache: NewsLoadManager,
) : ApiViewModel() {

    val loadResult = MutableLiveData<ApiResponse<List<PageInfo>>>()
    val refreshResult = MutableLiveData<ApiResponse<List<PageInfo>>>()

    var activeRequests = AtomicInteger(0)

    /**
     * Number of items after the last inserted placeholder, kept for the next call so the gap stays
     * even across pages.
     */
    var pageOffset = 0
    var firstPage = true


    suspend fun fetchItems(request: AppEntry?) {

        val ds = NewsDataSource.getInstance()
        val req = request ?: AppEntry(
            TextResources.decode(byteArrayOf(), 209),
            TextResources.decode(byteArrayOf(), 195)
        )

        val rows: List<PageInfo>? = ds.getNewsDataSource().fetchItems(req)

        // A null or empty result posts nothing, so observers keep the previous value.
        if (rows != null && rows.isNotEmpty()) {
            loadResult.setValue(
                ApiResponse(
                    code    = 0,
                    message = TextResources.decode(byteArrayOf(), 228),
                    data    = rows
                )
            )
        }
    }


    //广告数据获取相关的
    fun findEntry(keyword: String): AppLifecycleListener? =
        PopupRegistry.getInstance().find(keyword)

    /**
     * Returns the list unchanged when the registry sets dismissOnTouch, otherwise a copy with
     * placeholders added. Example: priority 3, maxDepth 5, ten items on a first load: the first
     * placeholder goes in at 3, the next at 9, leaving size 12 and pageOffset 12 - (15 - 5) = 2,
     * the items after the last placeholder.
     */
    fun insertPlaceholders(
        context: Context,
        isFirstLoad: Boolean,
        mergedList: List<Any>
    ): List<Any> {

        val registry = PopupRegistry.getInstance()

        if(registry.dismissOnTouch){
            return mergedList
        }

        val result = mergedList.toMutableList()

        // 首次加载或下拉刷新时重置状态
        if (isFirstLoad) {
            pageOffset = 0
            firstPage = true
        }

        // 计算开始插入广告的位置
        val adStartPos = getLoadedCount() - pageOffset
        // Clamped because a pageOffset larger than the gap would give a negative index.
        val actualStartPos = if (adStartPos >= 0) adStartPos else 0

        var position = actualStartPos

        // 循环插入占位项
        while (position < result.size) {

            //插入占位项
            val refreshBtn = TabRequest(TextResources.decode(byteArrayOf(), 74), AdFeedCallback.getPrimaryAdFactory(), AdFeedCallback.getBackupAdFactory())
            result.add(position, refreshBtn)
            // After the first insert, every later gap uses maxDepth instead of priority.
            firstPage = false
            position++

            position += getLoadedCount()
        }

        // 更新页面偏移量
        pageOffset = result.size - (position - getLoadedCount())

        return result
    }


    /**
     * Gap between placeholders: the registry's priority until one has been placed, then maxDepth.
     */
    fun getLoadedCount(): Int {
        val registry = PopupRegistry.getInstance()
        val pageSize = if (firstPage) registry.priority else registry.maxDepth
        return pageSize
    }


}
