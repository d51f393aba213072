/*
 * Loads pages of hot news for one channel and inserts ad items into the list at regular gaps.
 * loadHotNews picks a page number, fetches on the IO dispatcher and publishes to the refresh or
 * load-more LiveData. buildItemList keeps firstPage and loadedCount between calls, so ad spacing
 * carries across pages. A refresh call resets that state.
 */
package app.hot.input.ui.listener

import androidx.lifecycle.MutableLiveData
import app.hot.input.ad.FeedAdCallbacks
import app.news.data.ServiceHolder
import app.news.multi.model.TabRequest
import app.ui.base.ApiViewModel
import app.config.AppLifecycleListener
import app.config.PageInfo
import app.ads.fragment.PopupRegistry
import app.media.model2.ApiResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(
  private val dataSource: ServiceHolder
) : ApiViewModel() {
    var feedDataSource: AppLifecycleListener? = null
    internal val refreshLiveData: MutableLiveData<ApiResponse<List<PageInfo>>> = MutableLiveData()
    val loadMoreLiveData: MutableLiveData<ApiResponse<List<PageInfo>>> = MutableLiveData()

    /**
     * Last page number that loaded successfully, starting at zero.
     */
    private val pageCounter = AtomicInteger(0)
    private var firstPage = true
    private var loadedCount = 0
    var cursor: String = ""
    internal var channelId: String = ""

    fun loadHotNews(isRefresh: Boolean) {
        launch {
            // A refresh always asks for page 1, and load-more asks for the page after the last
            // success.
            val pageNum = if (isRefresh) 1 else pageCounter.get() + 1
            // Read before switching threads, so a later channelId change does not alter this
            // request.
            val channel = channelId
            val dataSource = dataSource.iService.value
            
            val result = withContext(Dispatchers.IO) {
                dataSource.fetchHotNews(pageNum, channel)
            }
            
            if (result.isSuccessful()) {
                // 仅在成功时更新页码
                pageCounter.set(pageNum)
            }
            
            if (isRefresh) {
                refreshLiveData.setValue(result)
            } else {
                loadMoreLiveData.setValue(result)
            }
        }
    }

    /**
     * The first ad gap uses priority and every later gap uses maxDepth.
     */
    fun getPageSize(): Int = if (firstPage) PopupRegistry.getInstance().priority else PopupRegistry.getInstance().maxDepth

    fun buildItemList(isRefresh: Boolean, items: List<Any?>): MutableList<Any?> {
        val mutableList = items.toMutableList()
        val offset = if (isRefresh) {
            firstPage = true
            loadedCount = 0
            getPageSize() - loadedCount
        } else {
            getPageSize() - loadedCount
        }
        
        // If loadedCount exceeds the page size, the offset goes negative and the ad goes at index
        // 0.
        var position = if (offset < 0) 0 else offset
        
        // 每隔 getPageSize() 条插入一条广告项，loadedCount 记录最后一条广告之后的条目数
        while (position < mutableList.size) {
            mutableList.add(position, TabRequest(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 117),
                FeedAdCallbacks.getPrimaryAdFactory(),
                FeedAdCallbacks.getBackupAdFactory()
            ))
            
            firstPage = false
            // Example with priority 3, maxDepth 5 and a refresh of 10 items: ads go in at 3 and
            // then 9, and position ends at 15. Size is 12, so loadedCount is 12 minus 10, which is
            // 2. A following page of 4 then gets its ad at index 3.
            position = getPageSize() + (position + 1)
        }
        // With no ad inserted, position minus the page size goes negative, so the new items are
        // added to the carried count.
        loadedCount = mutableList.size - (position - getPageSize())
        
        return mutableList
    }


}
