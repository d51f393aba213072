/*
 * Converts content results from the Baidu NativeCPUManager into the app's PageInfo list and sends
 * them to a ValueConsumer. CpuAdListener receives the load and error events. It builds one
 * PageInfo per kept IBasicCPUData and picks a numeric type from the item's type string. It also
 * attaches an AdBindConsumer to every kept item whose type is not 5. Its AtomicBoolean lets the
 * callback run at most once, for whichever of load or error arrives first. CpuNativeStatusListener
 * mostly logs per-item status events, but on one performance event it forwards to a lifecycle
 * listener found in PopupRegistry by placement id.
 */
package ad.feed.callback

import android.content.Context
import app.ad.core.platform.config.LogTag
import app.config.AppEntry
import app.config.AppLifecycleListener
import app.config.PageInfo
import app.ads.fragment.PopupRegistry
import app.logging.core.Logger
import ad.settings.AdSlotConfig
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import app.cipher.flags.text.BuilderTextDecoder
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import lib.text.codec.impl.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdHelper {

    init {
        // Decodes a string once when the helper is loaded; the result is not used.
        TextDecoder.decodeText(byteArrayOf(), 242)
    }

    /**
     * Holds the app entry that becomes each item's parent and the consumer that receives exactly
     * one result; since notified is never reset, a reused instance delivers nothing after its
     * first result.
     */
    class CpuAdListener(
        val adContext: AppEntry,
        val callback: ValueConsumer<ApiResponse<List<PageInfo>>>
    ): NativeCPUManager.CPUAdListener {

        /**
         * Flipped by compareAndSet in both onAdLoaded and onAdError, so only the first of those
         * calls reaches callback, even if both fire or they run on different threads.
         */
        val notified = AtomicBoolean(false)

        override fun onAdLoaded(response: List<IBasicCPUData>) {
            if (notified.compareAndSet(false, true)) {
                // An empty response is reported as code 1 with no item list, not as a success
                // carrying an empty list.
                if (response.isEmpty()) {
                    callback.accept(ApiResponse(1, TextDecoder.decodeText(byteArrayOf(), 70)))
                    return
                }
                val items = response.mapNotNull {
                    Logger.info(
                        LogTag.DEFAULT,
                        StringCipher.decode(byteArrayOf(), 223),
                        StringCipher.decode(byteArrayOf(), 117) + it.getTitle() + StringCipher.decode(byteArrayOf(), 180) + it.getType()
                    )
                    val adType = it.getType()
                    // Items of one type are dropped while PopupRegistry's dismissOnTouch is false;
                    // mapNotNull discards the null, so 5 responses with 2 dropped yield 3 items.
                    val skipped =
                        adType == TextDecoder.decodeText(byteArrayOf(), 200) && !PopupRegistry.getInstance().dismissOnTouch
                    if (skipped) return@mapNotNull null
                    PageInfo().apply {
                        url = it.getTitle()
                        summary = it.getDesc()
                        author = it.getAuthor()
                        date = it.getUpdateTime()
                        category = it.getContentClickUrl()
                        label = TextDecoder.decodeText(byteArrayOf(), 84)
                        offline = it.isNeedDownloadApp()
                        language = it.baiduLogoUrl
                        thumbnail = it.getBrandName()
                        it.getHotId()
                        source = it.getHotWord()
                        val image = it.getImage()
                        if (image != null) {
                            // The concatenated value is not used.
                            StringCipher.decode(byteArrayOf(), 176) + image
                        }
                        it.getScore()

                        // Links each item back to the app entry given to this listener.
                        parent = adContext

                        // Type 3 takes the single thumbnail URL as tags. Type 4 takes the large
                        // image URLs, or the small ones when the large list is null or empty. Type
                        // 5 gets no tags. Any other type becomes 1 when an image list has entries
                        // and 0 otherwise.
                        type = when (adType) {
                            StringCipher.decode(byteArrayOf(), 157) -> {
                                tags = mutableListOf(it.getThumbUrl())
                                3
                            }
                            StringCipher.decode(byteArrayOf(), 199) -> {
                                tags =
                                    if (!it.getImageUrls().isNullOrEmpty())
                                        it.getImageUrls()
                                    else
                                        it.getSmallImageUrls()
                                4
                            }
                            TextDecoder.decodeText(byteArrayOf(), 244) -> 5
                            else -> {
                                // Large images are preferred, small ones are the fallback.
                                val images = if (!it.getImageUrls().isNullOrEmpty())
                                        it.getImageUrls()
                                    else
                                        it.getSmallImageUrls()
                                // A null list counts as zero. An item with no large images and a
                                // null small list therefore gets type 0 and null tags.
                                val count = images?.size ?: 0
                                tags = images
                                if (count > 0) 1 else 0
                            }
                        }

                        // Type 5 items get no pending binder; every other kept item gets one built
                        // from its source data and this PageInfo.
                        if (type != 5) {
                            pending = AdBindConsumer(it, this)
                        }
                    }
                }
                Logger.info(
                    LogTag.DEFAULT,
                    StringCipher.decode(byteArrayOf(), 239),
                    StringCipher.decode(byteArrayOf(), 212) + items.size
                )
                // Success is code 0 even when every item was filtered out, so consumers can
                // receive an empty list with code 0.
                callback.accept(ApiResponse(0, TextDecoder.decodeText(byteArrayOf(), 228), items))
            }
        }

        override fun onAdError(msg: String?, code: Int) {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 233),
                StringCipher.decode(byteArrayOf(), 150) + msg + TextDecoder.decodeText(byteArrayOf(), 80) + code
            )
            // The error is logged on every call, but the callback fires only if no result was sent
            // yet; the SDK code becomes the response code and a null message is replaced by a
            // default text.
            if (notified.compareAndSet(false, true)) {
                callback.accept(
                    ApiResponse(
                        code,
                        msg ?: TextDecoder.decodeText(byteArrayOf(), 88)
                    )
                )
            }
        }

        override fun onLpCustomEventCallBack(
            altManagerType: java.util.HashMap<String, Any?>?,
            customCBListener: NativeCPUManager.DataPostBackListener?
        ) {
            Logger.info(
                LogTag.DEFAULT,
                TextDecoder.decodeText(byteArrayOf(), 231),
                StringCipher.decode(byteArrayOf(), 26) + altManagerType
            )
        }

        override fun onVideoDownloadSuccess() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 149),
                TextDecoder.decodeText(byteArrayOf(), 104)
            )
        }

        override fun onVideoDownloadFailed() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 62),
                TextDecoder.decodeText(byteArrayOf(), 32)
            )
        }

        override fun onExitLp() {
            Logger.info(
                LogTag.DEFAULT,
                TextDecoder.decodeText(byteArrayOf(), 137),
                StringCipher.decode(byteArrayOf(), 50)
            )
        }

        override fun onDisLikeAdClick(pos: Int, text: String?) {
            val builder = StringBuilder()
            // pos is passed to BuilderTextDecoder, which fills the builder before the separator
            // and the dislike text are appended.
            BuilderTextDecoder.decodeInto(byteArrayOf(), 142, builder, pos)
            Logger.info(
                LogTag.DEFAULT,
                TextDecoder.decodeText(byteArrayOf(), 182),
                builder.append(TextDecoder.decodeText(byteArrayOf(), 232)).append(text)
                    .toString()
            )
        }
    }

    /**
     * Status callback for a single item; placementId selects the lifecycle listener in
     * PopupRegistry and cpuItem's type decides which call a performance event makes.
     */
    class CpuNativeStatusListener(
        val context: Context,
        private val placementId: String,
        private val cpuItem: PageInfo
                                         ): IBasicCPUData.CpuNativeStatusCB {

        /**
         * Held as a Lazy and read only in onNotifyPerformance, so events that only log never query
         * PopupRegistry; a null lookup result turns the forwarded calls into no-ops through the
         * safe calls.
         */
        private val lazyHolder: Lazy<AppLifecycleListener?> = CoroutineUtils.lazyValue {
            PopupRegistry.getInstance().find(placementId)
        }

        override fun onPrivacyClick() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 43),
                TextDecoder.decodeText(byteArrayOf(), 208)
            )
        }

        override fun onPrivacyLpClose() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 133),
                TextDecoder.decodeText(byteArrayOf(), 30)
            )
        }

        override fun onPermissionShow() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 120),
                StringCipher.decode(byteArrayOf(), 213)
            )
        }

        override fun onPermissionClose() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 21),
                StringCipher.decode(byteArrayOf(), 207)
            )
        }

        override fun onAdDownloadWindowShow() {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 242),
                StringCipher.decode(byteArrayOf(), 128)
            )
        }

        override fun onAdStatusChanged(appStatus: String?, statusCode: Int) {
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 87),
                StringCipher.decode(byteArrayOf(), 150) + appStatus + TextDecoder.decodeText(byteArrayOf(), 184) + statusCode
            )
        }

        override fun onNotifyPerformance(arg: String?) {
            when (arg) {
                // Only one event value triggers forwarding: type 4 items call onStart with a fresh
                // AdSlotConfig, and any other type calls onBind with this item; every event,
                // matched or not, is logged afterwards.
                TextDecoder.decodeText(byteArrayOf(), 68) -> when(cpuItem.type) {
                    4 -> lazyHolder.value?.onStart(
                        context,
                        AdSlotConfig(StringCipher.decode(byteArrayOf(), 55))
                    )
                    else -> lazyHolder.value?.onBind(context, cpuItem)
                }
            }
            Logger.info(
                LogTag.DEFAULT,
                StringCipher.decode(byteArrayOf(), 254),
                TextDecoder.decodeText(byteArrayOf(), 130) + arg
            )
        }
    }
}
