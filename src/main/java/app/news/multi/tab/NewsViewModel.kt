/*
 * Holds the channel list response for the news screen. loadNews runs repository.loadChannels
 * inside launch and stores the result in newsLiveData. findChannel looks up a lifecycle listener
 * in PopupRegistry by tab key.
 */
package app.news.multi.tab

import androidx.lifecycle.MutableLiveData
import app.ui.base.ApiViewModel
import app.media.model2.ApiResponse
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.config.AppLifecycleListener
import app.news.data.Bootstrap
import common.text.TextResources

class NewsViewModel(private val repository: Bootstrap) : ApiViewModel() {

    companion object {
        init {
            TextResources.decode(byteArrayOf(), 176)
        }
    }

    val newsLiveData = MutableLiveData<ApiResponse<List<AppEntry>>>()

    fun findChannel(tabKey: String) : AppLifecycleListener? {
        return PopupRegistry.getInstance().find(tabKey)
    }

    fun loadNews(type: Int) {
        launch {
            // Each load replaces the earlier response, so observers see only the latest.
            newsLiveData.value = repository.loadChannels(type)
        }
    }

}
