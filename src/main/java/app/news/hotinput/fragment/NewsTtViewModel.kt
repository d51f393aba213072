/*
 * Starts the content SDK for the news screen and builds the widget parameters it needs. initDpSdk
 * runs only while DpInitHelper has not reported success. It fetches a config string for the
 * current app id from NewsConfigRepository and passes it, or null, to DpInitHelper.init.
 * buildParams returns parameters that carry a listener that only logs feed events.
 */
package app.news.hotinput.fragment

import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import app.config.AppConfig
import app.ads.fragment.DefaultTag
import app.ads.fragment.PopupRegistry
import app.logging.core.Logger
import app.news.data.NewsConfigRepository
import ad.feed.callback.DpInitHelper
import app.util.text.codec.cipher.StringCipher
import app.storage.AppContext
import app.ui.base.ApiViewModel
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class NewsTtViewModel : ApiViewModel() {

    @JvmField var channelName: String? = null
    /**
     * The repository is created lazily, so it is built only when a config is first fetched.
     */
    private val repository by lazy { NewsConfigRepository() }

    fun initDpSdk() {
        // A null LiveData value, meaning no result yet, counts as not initialised, so the launch
        // proceeds.
        if (!(DpInitHelper.initResult.value ?: false)) {
            launch {
                val userId = PopupRegistry.getInstance().getCurrent()?.appIdValue?.appId
                var config: String? = null
                // A null or empty app id skips the fetch, and the SDK still starts with a null
                // config. The missing id is only logged.
                if (userId.isNullOrEmpty()) {
                    Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 179), StringCipher.decode(byteArrayOf(), 19))
                } else {
                    config = repository.getTTConfig(userId)
                    // channelName keeps the raw config string returned for this app id.
                    channelName = config
                }
                // This call sits outside the branch, so initialisation is attempted whether or not
                // a config was fetched.
                DpInitHelper.init(AppContext.context, config)
            }
        }
    }

    fun buildParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

        /**
         * Each callback calls the SDK's default handling first and then writes one log line. None
         * of them changes view model state.
         */
        class NewsListener : IDPNewsListener() {
            override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
                super.onDPNewsItemClick(map)
                Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 204), oOOooOoo.oo00000O(byteArrayOf(), 191))
            }

            override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
                super.onDPVideoPlay(map)
                Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 231), StringCipher.decode(byteArrayOf(), 110))
            }

            override fun onDPRefreshFinish() {
                super.onDPRefreshFinish()
                Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 45), StringCipher.decode(byteArrayOf(), 91))
            }

            override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
                super.onDPNewsDetailExit(map)
                Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 103), oOOooOoo.oo00000O(byteArrayOf(), 246))
            }

            override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
                super.onDPNewsDetailEnter(map)
                Logger.info(DefaultTag, StringCipher.decode(byteArrayOf(), 246), oOOooOoo.oo00000O(byteArrayOf(), 90))
            }
        }

        /**
         * One listener instance is shared by every params object this view model builds.
         */
        private val listener = NewsListener()
}
