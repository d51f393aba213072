/*
 * Keeps two observable server responses, an AppConfig and a ReportEvent, in a lazily created
 * singleton, and refreshes them through a lazily built ApiServiceImpl. requestConfig and
 * requestAutoConfig follow the same path: unless throwIfFail is set they try a first request, and
 * if that fails or is skipped they fall back to a second one. When the fallback succeeds, they
 * store the current time in SharedPrefs and pass the response to one more service call. The result
 * is posted on the main dispatcher only when nothing is stored yet or it succeeded, so a failed
 * refresh keeps the last good value. requestAppVersions separately fetches items and refreshes
 * each.
 */
package app.network.api

import androidx.lifecycle.LiveData
import core.livedata.StateLiveData
import app.strings.StringDecoder
import app.logging.core.Logger
import app.storage.SharedPrefs
import app.config.model.AppConfig
import app.config.model.ReportEvent
import com.example.app.proxy.http.model.impl.ApiServiceImpl
import app.network.model.ApiResponse
import com.example.app.proxy.log.ProxyLog
import lib.text.codec.impl.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigManager private constructor() {
    /**
     * ApiServiceImpl is built only on the first read of apiService.
     */
    private val apiServiceLazy = lazy { ApiServiceImpl() }
    /**
     * Mutable holders stay private; callers observe them through the read-only LiveData views
     * below.
     */
    private val appConfigData = StateLiveData<ApiResponse<AppConfig>>()
    val appConfigLiveData: LiveData<ApiResponse<AppConfig>> = appConfigData
    private val appVersionsData = StateLiveData<ApiResponse<ReportEvent>>()
    val appVersionsLiveData: LiveData<ApiResponse<ReportEvent>> = appVersionsData

    /**
     * The request methods below use a null result here to mean that no response has been stored
     * yet.
     */
    fun getAppConfigResponse(): ApiResponse<AppConfig>? = appConfigData.currentState()
    fun getAppConfig(): AppConfig? = getAppConfigResponse()?.data
    fun getAppVersions(): ApiResponse<ReportEvent>? = appVersionsData.currentState()
    val apiService: ApiService
        get() = apiServiceLazy.value

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one instance.
         */
        private val instanceHolder = lazy { AppConfigManager() }

        init {
            // Result is discarded; the call is only made for its side effects.
            TextDecoder.decode(byteArrayOf(), 202)
        }

        fun getInstance(): AppConfigManager = instanceHolder.value
    }

    suspend fun requestAppVersions(): Boolean {
        Logger.info(ProxyLog, TextDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 40))
        val response = apiService.fetchCategories()
        Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 251), StringDecoder.decode(byteArrayOf(), 15) + response)
        // Yields false for a failed response, a null list or an empty list; yields true only after
        // refreshIfExpired has run on every item.
        val success = run {
            if (!response.isSuccess) {
                Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 231), TextDecoder.decode(byteArrayOf(), 26))
                return@run false
            }
            response.data?.let { items ->
                if (items.isNotEmpty()) {
                    for (item in items) {
                        item.refreshIfExpired()
                    }
                    return@run true
                }
            }
            false
        }
        Logger.info(ProxyLog, TextDecoder.decode(byteArrayOf(), 169), TextDecoder.decode(byteArrayOf(), 17) + success)
        return success
    }

    suspend fun requestAutoConfig(throwIfFail: Boolean): Boolean {
        Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 254) + throwIfFail)
        var response: ApiResponse<ReportEvent>? = null
        // With throwIfFail true, fetchFeed is skipped and flag is false, so control goes straight
        // to fetchProfile.
        val flag = if (throwIfFail) false else {
            val feed = apiService.fetchFeed()
            response = feed
            Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 186) + feed?.code)
            feed?.isSuccess == true
        }
        // If the feed succeeded, this stays the feed response and the profile fallback never runs.
        var finalResponse = response
        if (!flag) {
            val profile = apiService.fetchProfile()
            finalResponse = profile
            if (profile.isSuccess) {
                // The timestamp is written only when the fallback profile fetch succeeds.
                SharedPrefs.putValue(TextDecoder.decode(byteArrayOf(), 122), System.currentTimeMillis())
                val saved = apiService.updateFavorite(profile)
                Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 60) + saved)
            }
        }
        // Example: a successful response is stored and a later refresh fails, so the stored value
        // is kept; with nothing stored, even a failed response is published.
        if (getAppVersions() == null || (finalResponse?.isSuccess == true)) {
            // LiveData.setValue must be called on the main thread, hence the switch of dispatcher.
            withContext(Dispatchers.Main) {
                appVersionsData.setValue(finalResponse)
            }
        }
        Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 72), TextDecoder.decode(byteArrayOf(), 74) + finalResponse)
        // Reports whether a response object was obtained, not whether it succeeded.
        return finalResponse != null
    }

    suspend fun requestConfig(throwIfFail: Boolean): Boolean {
        Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 199), TextDecoder.decode(byteArrayOf(), 48) + throwIfFail)
        var finalResponse: ApiResponse<AppConfig>? = null
        // Same fallback flow as requestAutoConfig, using fetchBanners, then fetchDetail and
        // submitComment, and feeding appConfigData.
        val flag = if (throwIfFail) false else {
            val banners = apiService.fetchBanners()
            finalResponse = banners
            Logger.info(ProxyLog, TextDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 110) + banners)
            banners?.isSuccess == true
        }
        var responseData = finalResponse
        if (!flag) {
            val detail = apiService.fetchDetail()
            responseData = detail
            if (detail.isSuccess) {
                SharedPrefs.putValue(StringDecoder.decode(byteArrayOf(), 144), System.currentTimeMillis())
                val save = apiService.submitComment(detail)
                Logger.info(ProxyLog, StringDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(byteArrayOf(), 226) + save)
            }
        }
        // As above, a failed refresh never overwrites a config that is already stored.
        if (getAppConfigResponse() == null || (responseData?.isSuccess == true)) {
            withContext(Dispatchers.Main) {
                appConfigData.setValue(responseData)
            }
        }
        Logger.info(ProxyLog, TextDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 78) + responseData)
        return responseData != null
    }
}
