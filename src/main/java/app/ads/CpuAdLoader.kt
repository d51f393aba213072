/*
 * Loads pages of feed items through the Baidu mobads SDK's NativeCPUManager and turns its callback
 * into a suspending call that returns ApiResponse<List<PageInfo>>. fetchHotNews takes the app id
 * from PopupRegistry's current entry, picks a channel AppEntry and calls loadAd. loadAd builds a
 * CPUAdRequest with a stored custom user id, the list scene and a font size taken from
 * FontSizeManager, and then starts the load. The result arrives through CpuAdHelper.CpuAdListener,
 * which holds a ResumeConsumer wrapping the continuation. A single shared loader is reached
 * through instance.
 */
package app.ads

import ad.feed.callback.CpuAdHelper
import app.config.AppEntry
import app.sdk.config.remote.cache.ConfigStore
import app.config.PageInfo
import app.ads.fragment.PopupRegistry
import app.media.model2.ApiResponse
import common.ui.font.size.FontSizeManager
import app.util.text.codec.cipher.StringCipher
import app.storage.AppContext
import app.storage.SharedPrefs
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * 百度程序化广告加载器
 *
 * 此类封装了对 NativeCPUManager 的直接调用。
 */
class CpuAdLoader {

    companion object {
        val lazyInstance = lazy { CpuAdLoader() }

        val instance: CpuAdLoader
            get() = lazyInstance.value

        /**
         * This is the default channel. fetchHotNews keeps its packageName and swaps in a caller's
         * channel id, and loadAd reads signature as the numeric channel.
         */
        val placement = AppEntry(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(
            ), 210), StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
            byteArrayOf(
            ), 112))

        val placementKey = AppEntry(
            TextResources.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(
                ), 107), StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(
                ), 218))

        init {
            StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(
                ), 105)
        }
    }


    /** Loads the first page of hot news. */
    suspend fun load(): ApiResponse<List<PageInfo>> = loadHot(this)

    /** Loads page [page] of hot news of channel [channelId] (the default channel when empty). */
    suspend fun fetchHotNews(page: Int, channelId: String): ApiResponse<List<PageInfo>> {
        // This is null when there is no current entry or no appIdValue. A null or empty id ends
        // the call with code 1 before the SDK is touched.
        val appId = PopupRegistry.getInstance().getCurrent()?.appIdValue?.appId
        if (appId.isNullOrEmpty()) {
            return ApiResponse(1, "no app id")
        }
        // For example, channelId "1001" gives AppEntry(placement.packageName, "1001").
        val channel = if (channelId.isEmpty()) placement else AppEntry(placement.packageName, channelId)
        // page becomes loadAd's size argument, which goes first to the SDK's loadAd; 19 is the
        // list scene.
        return loadAd(page, appId, channel, 19, null)
    }

    /**
     * 将基于回调的 SDK 请求桥接为协程
     *
     */
    suspend fun loadAd(
        size: Int,
        adPlacementId: String,
        pageInfo: AppEntry,
        listScene: Int,
        keyWords: String?
    ): ApiResponse<List<PageInfo>> = suspendCoroutine { continuation ->

        val callback = ResumeConsumer<Unit>(continuation)
        // callback wraps the continuation, so the suspension ends when the listener invokes it.
        // suspendCoroutine permits only one resume.
        val adListener = CpuAdHelper.CpuAdListener(pageInfo, callback)

        // 实例化厂家原生控制器
        val nativeCPUManager = NativeCPUManager(
            AppContext.context,
            adPlacementId,
            adListener
        )

        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)

        // 读取已保存的用户 ID，没有则生成并保存
        var customUserId = SharedPrefs.getString(
            TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 240)
        )
        // The id is generated only once and saved, so later requests reuse it. It is a UUID with
        // the decoded substring removed, cut to its first 16 characters. A UUID string has 36
        // characters.
        if (customUserId.isEmpty()) {
            customUserId = UUID.randomUUID().toString()
            customUserId = customUserId.replace(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 102), ""
            ).substring(0, 16)
            SharedPrefs.putValue(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 252),
                customUserId
            )
        }
        builder.setCustomUserId(customUserId)

        builder.setListScene(listScene)
        // keyWords only decides whether the extra is added; the key and value themselves are
        // decoded constants.
        if (!keyWords.isNullOrEmpty()) {
            builder.addExtra(
                StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 139),
                StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 195)
            ).let { }
        }
        ConfigStore.getInstance()

        // 字号适配
        val currentScale = FontSizeManager.currentSetting().level()
        // Maps the app's font level to the landing-page size. For example, level 2 gives
        // EXTRA_LARGE, and any level outside 0 to 2 falls back to REGULAR.
        val fontSize = when (currentScale) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        builder.setLpFontSize(fontSize)

        nativeCPUManager.setRequestParameter(builder.build())
        // The 10000 ms timeout is set before loadAd, because loadAd starts the request.
        nativeCPUManager.setRequestTimeoutMillis(10000)
        // 频道 ID 无法解析为数字时使用 1022
        nativeCPUManager.loadAd(size, pageInfo.signature.toIntOrNull() ?: 1022, true)
    }

}
