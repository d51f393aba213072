/*
 * Supplies news-feed pages from the Baidu content SDK as a FeedSource. Page loads move to the IO
 * dispatcher and run through loadNews. loadNews reads the current configuration from
 * PopupRegistry, builds a NativeCPUManager request with a stored user ID and a font size taken
 * from FontSizeManager, then suspends until the CpuAdListener resumes it with an ApiResponse.
 * fetchItems and syncItems share one process-wide map keyed by entry signature; it holds lists
 * only through weak references and is used only while isAutoShow is true. loadCachedPage returns
 * fixed AppEntry lists built in place for pages 0 and 2.
 */
package app.ads

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ad.feed.callback.CpuAdHelper.CpuAdListener
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.config.PageInfo
import app.feed.FeedSource
import app.media.model2.ApiResponse
import app.storage.AppContext
import app.storage.SharedPrefs
import common.ui.font.size.FontSizeManager

/**
 * A FeedSource backed by the Baidu content SDK; the shared instance comes from getInstance, but
 * the constructor stays public, so callers can create more instances.
 */
class NewsBaiduImpl : FeedSource {

    /**
     * Every construction sets these SDK-wide permission flags before this instance issues any
     * request. A second instance simply sets the same values again.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * create only one shared object.
         */
        val lazyInstance: Lazy<NewsBaiduImpl> = lazy { NewsBaiduImpl() }

        fun getInstance(): NewsBaiduImpl = lazyInstance.value

        /**
         * The default entry that loadPage passes to loadNews; its signature also becomes the
         * channel number sent to loadAd.
         */
        private val placementKey = app.config.AppEntry(
            common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 225),
            common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 114)
        )

        /**
         * Shared by every instance because it lives in the companion. Entries are never removed; a
         * key can still exist after the garbage collector has cleared its list, and then get()
         * returns null.
         */
        private val listCache = HashMap<String, WeakReference<List<PageInfo>>>()

        init {
            app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                byteArrayOf(), 190
            )
        }
    }

    /**
     * Returns null in three cases: isAutoShow is false, no list has been stored for
     * entry.signature, or the stored list has been collected. Only when none of these holds does
     * the caller get the list that syncItems saved.
     */
    override suspend fun fetchItems(entry: AppEntry): List<PageInfo>? {
        val popup = PopupRegistry.getInstance()
        return if (popup.isAutoShow) {
            listCache[entry.signature]?.get()
        } else {
            null
        }
    }

    /**
     * Stores the list weakly under entry.signature and replaces any earlier list for that key. It
     * returns true only if the list was stored; a null list or an isAutoShow of false leaves the
     * map unchanged and returns false.
     */
    override suspend fun syncItems(entry: AppEntry, list: List<PageInfo>?): Boolean {
        val popup = PopupRegistry.getInstance()
        return if (popup.isAutoShow && list != null) {
            listCache[entry.signature] = WeakReference(list)
            true
        } else {
            false
        }
    }

    /**
     * Always loads with placementKey. withContext(Dispatchers.IO) keeps the setup in loadNews,
     * including the SharedPrefs access, off the caller's dispatcher.
     */
    override suspend fun loadPage(page: Int): ApiResponse<List<PageInfo>> {
        return withContext(Dispatchers.IO) { loadNews(page, placementKey) }
    }

    /**
     * Same as loadPage, but the caller's entry decides the signature and so the channel number
     * used by loadAd.
     */
    override suspend fun loadPageFor(entry: AppEntry, page: Int): ApiResponse<List<PageInfo>> {
        return withContext(Dispatchers.IO) { loadNews(page, entry) }
    }

    /**
     * Builds the list fresh on every call; nothing is fetched or cached. Each AppEntry is made
     * from two values produced by the string helpers.
     */
    override suspend fun loadCachedPage(page: Int): ApiResponse<List<AppEntry>> {
        val entry = ArrayList<AppEntry>()
        // There is no else branch. Page 0 yields 12 entries, page 2 yields 8, and any other page,
        // such as 1, yields an empty list.
        when (page) {
            0 -> {
                entry.add(AppEntry(common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(),
                    122), app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                    byteArrayOf(), 89)
                ))
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 8
                    ),
                        app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                            byteArrayOf(), 254
                        )
                    )
                )
                entry.add(AppEntry(common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(),
                    169), common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 206)
                ))
                entry.add(AppEntry(
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 212
                    ),
                    common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 140)
                ))
                entry.add(AppEntry(
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 176
                    ),
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 21
                    )
                ))
                entry.add(AppEntry(
                    common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 201),
                    common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 39)
                ))
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 211
                    ),
                        app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                            byteArrayOf(), 46
                        )
                    )
                )
                entry.add(AppEntry(
                    common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 206),
                    common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 66)
                ))
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 70
                    ),
                        common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 5)
                    )
                )
                entry.add(AppEntry(
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 239
                    ),
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 128
                    )
                ))
                entry.add(AppEntry(
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 238
                    ),
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 46
                    )
                ))
                entry.add(AppEntry(
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 98
                    ),
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 51
                    )
                ))
            }
            // The list for page 2 has 8 entries, added in the order shown.
            2 -> {
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 72
                    ),
                        common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 22)
                    )
                )
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 93
                    ),
                        common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 17)
                    )
                )
                entry.add(AppEntry(common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(),
                    169), app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                    byteArrayOf(), 120)
                ))
                entry.add(AppEntry(common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(),
                    37), common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 144)
                ))
                entry.add(AppEntry(common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(),
                    22), common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 232)
                ))
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 21
                    ),
                        app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                            byteArrayOf(), 247
                        )
                    )
                )
                entry.add(
                    AppEntry(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 129
                    ),
                        common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 183)
                    )
                )
                entry.add(AppEntry(common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(),
                    71), app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                    byteArrayOf(), 185)
                ))
            }
        }
        // The response code is 0 for every page, including pages that return an empty list.
        return ApiResponse(
            0,
            common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 228), entry
        )
    }

    /**
     * Each guard below returns code 1 with its own message before the SDK is touched. A missing
     * current config, a missing appIdValue, or an empty app ID therefore fails at once, with no
     * network request.
     */
    private suspend fun loadNews(current_page: Int, location: AppEntry): ApiResponse<List<PageInfo>> {
        val popup = PopupRegistry.getInstance()

        // 获取当前配置
        val current = popup.getCurrent()
            ?: return ApiResponse(1, app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                byteArrayOf(), 63)
            )

        // 应用ID配置
        val psList = current.appIdValue
            ?: return ApiResponse(1, common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 34)
            )

        // 百度应用ID
        val bdAppId = psList.appId
        // isNullOrEmpty covers both a null app ID and an empty one.
        if (bdAppId.isNullOrEmpty()) {
            return ApiResponse(1, common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 184)
            )
        }

        // The only reference to cont passes through ResumeConsumer into the CpuAdListener, so
        // whatever value the listener resumes with becomes the result. If it resumes with null,
        // the trailing elvis turns that into a code 1 response, so the method never returns null.
        return suspendCoroutine<ApiResponse<List<PageInfo>>?> { cont ->
            // 新建实例
            val cpuManager = NativeCPUManager(
                AppContext.context,
                bdAppId,
                CpuAdListener(location, ResumeConsumer<Unit>(cont))
            )

            // 设置请求参数
            val adRequest = CPUAdRequest.Builder()
            // Applied to the builder before build(), together with the user ID and font size set
            // below.
            adRequest.setDownloadAppConfirmPolicy(1)

            // 设置用户ID - 从本地存储获取，如果不存在则生成新的
            var userId = SharedPrefs.getString(
                common.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 183)
            )
            // Only an empty stored string triggers generation. A new ID is the text of a random
            // UUID, with the decoded substring removed, cut to its first 16 characters by
            // substring(0, 16), and then written through SharedPrefs.putValue.
            if (userId.isEmpty()) {
                // 生成新的用户ID
                userId = UUID.randomUUID().toString()
                    .replace(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 94
                    ), "").substring(0, 16)
                // 保存到本地
                SharedPrefs.putValue(
                    app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
                        byteArrayOf(), 104
                    ), userId
                )
            }
            // Every request carries the user ID, either the stored one or the one just generated.
            adRequest.setCustomUserId(userId)

            // 设置字体大小
            val fontSize = FontSizeManager.currentSetting().level()
            // Maps the app's font level to the landing-page size. For example, level 1 gives
            // LARGE, while any level outside 0 to 2, such as 5 or -1, falls back to REGULAR.
            val cpuLpFontSize = when (fontSize) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            adRequest.setLpFontSize(cpuLpFontSize)

            // 设置请求
            cpuManager.setRequestParameter(adRequest.build())
            // 10 * 1000 gives a 10,000 ms timeout. loadAd then uses current_page and the signature
            // parsed as an Int; a signature that does not parse, such as "news", falls back to
            // 1022.
            cpuManager.setRequestTimeoutMillis(10 * 1000)

            // 加载广告
            cpuManager.loadAd(current_page, location.signature.toIntOrNull() ?: 1022, true)
        } ?: ApiResponse(1, app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt(
            byteArrayOf(), 55)
        )
    }
}
