package ad.dialog

import android.content.Context
import app.media.model2.ValueConsumer
import ads.loader.AdLoader as AdManager
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.kots.KotsHost
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告加载器
 * 负责启动广告页面并转发展示结果
 */
object AdLoader {

    /**
     * 不检查广告是否可用，直接启动广告页面
     * @param context 上下文
     * @param adId 广告位 ID
     * @param callback 结果状态回调
     * @return 是否启动了广告页面
     */
    fun loadAd(
        context: Context,
        adId: String,
        callback: ValueConsumer<AdStatus>
    ): Boolean {
        return loadAdById(context, adId, true, callback)
    }

    /**
     * 启动广告页面；dismissOnShow 为 false 且广告不可用时回调错误结果
     * @param context 上下文
     * @param params 广告参数
     * @param dismissOnShow 为 true 时不检查广告是否可用
     * @param callback 结果回调
     * @return 是否启动了广告页面
     */
    internal fun openAd(
        context: Context,
        params: AdActivity.Params,
        dismissOnShow: Boolean,
        callback: ValueConsumer<AdResult<AdSlotConfig>>
    ): Boolean {
        if (dismissOnShow || AdManager.instance.hasAvailable(params.adId)) {
            AdActivity.startActivity(context, params, OpenCallback(context, callback))
            return true
        }
        callback.accept(
            AdResult(AdSlotConfig(params.adId), AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 55))
        )
        return false
    }

    /**
     * 同 [openAd]，但回调只接收结果状态
     * @param context 上下文
     * @param params 广告参数
     * @param dismissOnShow 为 true 时不检查广告是否可用
     * @param callback 结果状态回调
     * @return 是否启动了广告页面
     */
    internal fun openAdWithCallback(
        context: Context,
        params: AdActivity.Params,
        dismissOnShow: Boolean,
        callback: ValueConsumer<AdStatus>
    ): Boolean {
        return openAd(context, params, dismissOnShow, StatusCallback(callback))
    }

    /**
     * 判断广告是否启用
     * @param adId 广告位 ID
     * @return 是否启用
     */
    fun isAdEnabled(adId: String): Boolean {
        return AdManager.instance.hasAvailable(adId)
    }

    /**
     * 按广告位 ID 启动广告页面
     *
     * @param context 上下文
     * @param adId 广告位 ID
     * @param dismissOnShow 为 true 时不检查广告是否可用
     * @param callback 结果状态回调
     * @return 是否启动了广告页面
     */
    fun loadAdById(
        context: Context,
        adId: String,
        dismissOnShow: Boolean,
        callback: ValueConsumer<AdStatus>
    ): Boolean {
        val params = AdActivity.Params(adId)
        return AdLoader.openAdWithCallback(context, params, dismissOnShow, callback)
    }

    /**
     * 状态回调 - 只将结果中的 AdStatus 传给回调
     */
    private class StatusCallback<T>(
        private val callback: ValueConsumer<AdStatus>?
    ) : ValueConsumer<AdResult<T>> {

        override fun accept(result: AdResult<T>) {
            callback?.accept(result.status)
        }
    }

    /**
     * 展示回调包装 - 转发结果；状态序号为 4 时，若 context 为 KotsHost 则将其禁用
     */
    private class OpenCallback(
        private val context: Context,
        private val callback: ValueConsumer<AdResult<AdSlotConfig>>?
    ) : ValueConsumer<AdResult<AdSlotConfig>> {
        override fun accept(result: AdResult<AdSlotConfig>) {
            callback?.accept(result)
            if (result.status.ordinal == 4) {
                if (context is KotsHost) {
                    context.setEnabled(false)
                }
            }
        }
    }
}
