/*
 * A singleton facade for ad requests. Each load method builds an AdSlotConfig and funnels into
 * resolve, which logs the request and forwards it to the delegate held in the inherited value,
 * wrapping the caller's callback in a ChainedConsumer. While no delegate is set, resolve and
 * matches each report one ERROR result through the callback and return null or false, and
 * lookupIndex returns 0. A delegate therefore has to be in place before any request can succeed.
 */
package ads.loader

import android.app.Activity
import android.view.ViewGroup
import app.net.client.ValueHolder
import app.media.model2.ValueConsumer
import ad.container.view.ActivityContainer
import ad.container.view.ViewGroupContainer
import app.ads.host.ViewEventListener as AdHandle
import app.ads.host.ViewHost
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.ads.render.AdViewFactory
import app.logging.core.Logger
import app.util.CoroutineUtils
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import sdk.ad.AdRequestInfo
import common.text.TextResources

/**
 * **广告入口门面**
 *
 * 所有广告请求的统一入口。
 * 内部委托给 [BaseBindingFragment] 实现处理请求。
 */
class AdLoader private constructor() : ValueHolder<Matcher2>(), Matcher2 {

    companion object {
        /**
         * The constructor is private, so this lazily created instance is the only way to get an
         * AdLoader.
         */
        val instance: AdLoader by CoroutineUtils.lazyInstance { AdLoader() }

        init {
            TextResources.decode(byteArrayOf(), 237)
        }
    }

    /**
     * 加载广告（Activity 容器）
     *
     * @param adId 广告位 ID
     * @param activity 托管 Activity
     * @param params 自定义参数
     * @param callback 加载结果回调
     */
    fun loadRewardAd(
        adId: String,
        activity: Activity,
        params: AdRequestInfo,
        callback: ValueConsumer<AdResult<AdSlotConfig>>
    ): AdHandle? {
        // The Activity is wrapped in an ActivityContainer so it fits resolve's ViewHost parameter,
        // and the delegate never sees the raw Activity.
        return resolve(
            AdSlotConfig(adId, params), ActivityContainer(activity),
            callback
        )
    }

    /**
     * 加载广告（ViewGroup 容器）
     */
    fun loadBannerAd(
        adId: String,
        viewGroup: ViewGroup,
        params: AdRequestInfo,
        callback: ValueConsumer<AdResult<AdSlotConfig>>
    ): AdHandle? {
        return resolve(
            AdSlotConfig(adId, params), ViewGroupContainer(viewGroup),
            callback
        )
    }

    /**
     * 加载广告（带自定义 AdViewFactory 和尺寸控制）
     */
    fun loadAdWithSize(
        adId: String,
        host: ViewHost,
        params: AdRequestInfo? = null,
        adViewFactory: AdViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ValueConsumer<AdResult<AdSlotConfig>>
    ): AdHandle? {
        // The size is set on the config after construction, so the delegate receives it inside the
        // AdSlotConfig. With the defaults, a call passing only adId, host and callback requests
        // width 320 and height 0.
        val loader = AdSlotConfig(adId, params, adViewFactory).apply {
            this.viewWidth = width
            this.viewHeight = height
        }
        return resolve(loader, host, callback)
    }

    /**
     * 加载广告（统一入口）
     *
     * @param loader 广告配置
     * @param host 广告展示容器
     * @param callback 加载结果回调
     */
    override fun resolve(
        loader: AdSlotConfig,
        host: ViewHost,
        callback: ValueConsumer<AdResult<AdSlotConfig>>
    ): AdHandle? {
        DefaultLabel.info(
            TextResources.decode(byteArrayOf(), 7),
            StringCipher.decrypt(byteArrayOf(), 5) + loader
        )
        // The delegate is read once into a local, so the null check and the forwarded call use the
        // same object.
        val delegate = value
        if (delegate == null) {
            // With no delegate, the caller still gets exactly one callback, carrying ERROR, and
            // receives a null handle.
            callback.accept(AdResult(loader, AdStatus.ERROR, TextResources.decode(byteArrayOf(), 202)))
            return null
        }
        return delegate.resolve(loader, host, ChainedConsumer(callback) as ValueConsumer<AdResult<AdSlotConfig>>)
    }

    /**
     * 判断广告是否已加载就绪
     */
    override fun matches(adId: String, callback: ValueConsumer<AdResult<AdSlotConfig>>): Boolean {
        DefaultLabel.info(TextResources.decode(byteArrayOf(), 254),
            StringCipher.decrypt(byteArrayOf(), 229) + adId)
        // Because matches returns a non-null Boolean, the fallback runs only when there is no
        // delegate. It then reports ERROR with a config built from adId alone and yields false.
        return value?.matches(adId, callback) ?: run {
            callback.accept(
                AdResult(AdSlotConfig(adId), AdStatus.ERROR,
                    StringCipher.decrypt(byteArrayOf(), 126)
                )
            )
            false
        }
    }

    /**
     * 获取广告剩余可用数量
     */
    override fun lookupIndex(adId: String): Int {
        DefaultLabel.info(StringCipher.decrypt(byteArrayOf(), 33),
            TextResources.decode(byteArrayOf(), 146) + adId)
        // A missing delegate counts as zero available, so hasAvailable returns false.
        return value?.lookupIndex(adId) ?: 0
    }

    /**
     * 判断广告是否有可用资源
     */
    fun hasAvailable(adId: String): Boolean {
        // A count of 0 gives false, and any positive count gives true.
        return lookupIndex(adId) > 0
    }

    /**
     * 创建广告配置并先交给 loaderCallback，再加载广告
     */
    fun loadAdInternal(
        adId: String,
        viewHost: ViewHost,
        adInfo: AdRequestInfo,
        loaderCallback: ValueConsumer<AdSlotConfig>,
        callback: ValueConsumer<AdResult<AdSlotConfig>>
    ): AdHandle? {
        val loader = AdSlotConfig(adId, adInfo)
        // loaderCallback receives the same config object that is then passed to resolve, so it can
        // inspect or adjust the config before loading starts.
        loaderCallback.accept(loader)
        return resolve(loader, viewHost, callback)
    }

    /**
     * 使用默认回调判断广告是否已加载就绪
     *
     * @param adId 广告位 ID
     */
    fun canShow(adId: String): Boolean {
        // The readiness result goes only to ResultLogger.INSTANCE, and the caller gets just the
        // Boolean.
        return matches(adId, ResultLogger.INSTANCE as ValueConsumer<AdResult<AdSlotConfig>>)
    }
}
