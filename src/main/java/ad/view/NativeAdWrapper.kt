/*
 * Adapts one native ad, described by an ad space entry and its ADParam, into the AdDisplayInfo
 * that the AdViewFactory base works with. buildAdInstance reads the ad's native data, picks text,
 * images and a media view, sizes it, and keeps the result in a soft reference so repeated builds
 * return the same object until it is reclaimed. isAvailable records the show at most once per
 * wrapper, takes the wrapper out of the AdCache list for its space and sets the closed flag.
 * destroy later reads that flag to choose between closing and unlocking the ADParam.
 */
package ad.view

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.storage.ConfigKey.info
import app.storage.ConfigKey as AdManager
import ad.data.model.AdDisplayInfo
import ad.settings.ParamEntry
import app.storage.AppContext
import app.ad.cache.AdCache
import app.ad.container.state.AdEventLogger
import app.ad.container.factory.AdViewFactory
import ad.config.helper.AdHelper
import app.util.CoroutineUtils
import app.sdk.vendor.nat.ItemType
import app.sdk.vendor.nat.NativeAdRegistry
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import sdk.ad.AdRequestInfo

/**
 * Each instance wraps a single ADParam; adSpace supplies the type, the AdCache key and the canShow
 * check used in destroy.
 */
class NativeAdWrapper(
    private val adSpace: ParamEntry,
    val adParam: ADParam
) : AdViewFactory() {

    /**
     * Set only by the first isAvailable call and read by destroy.
     */
    private val closed = AtomicBoolean(false)
    private val logTag = "${o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 86)}${adSpace.key}]"
    private val adId = adParam.id
    val ecpm = adParam.ecpm

    /**
     * Null before the first build and after destroy clears it; the soft reference lets the info be
     * reclaimed under memory pressure.
     */
    private var cachedInfo: SoftReference<AdDisplayInfo>? = null

    override val type: String get() = adSpace.type

    /**
     * Always returns true; compareAndSet makes the log, show callbacks and cache removal run at
     * most once, even under concurrent calls.
     */
    override fun isAvailable(): Boolean {
        if (closed.compareAndSet(false, true)) {
            AdManager.info(logTag, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 201))
            adParam.onSelfShow()
            adParam.onADShow()
            // Removes this wrapper from its space's filled list so the cache no longer holds it; a
            // missing or empty list is skipped.
            val filled = AdCache.instance.entriesByKey[adSpace.value]
            if (!filled.isNullOrEmpty()) {
                filled.remove(this)
            }
        }
        return true
    }

    /**
     * Returns the cached info when it is still reachable, otherwise builds a new one and throws
     * when no native data exists for this ADParam.
     */
    override fun buildAdInstance(
        context: Context,
        positionName: String,
        requestInfo: AdRequestInfo?,
        eventLog: AdEventLogger
    ): AdDisplayInfo {
        //cache
        cachedInfo?.get()?.let { return it }

        // The returned instance is discarded; only the call itself happens here.
        NativeAdRegistry.getInstance()
        val data = ItemType.getInstance().getNativeData(adParam)
            ?: throw Exception(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 24))

        adParam.positionName = positionName

        val id = adParam.id
        val showTitle = data.ooO0oOoO() ?: ""
        val showDescription = data.oO0O0OoO() ?: ""
        val showBtnTitle = data.oOOooOoo() ?: oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 147)

        // Fallback order is a random image from the list, then the icon URL, then an empty string;
        // randomOrNull gives null for an empty list, so an empty list also falls through to the
        // icon.
        val image = data.mImageList?.randomOrNull(Random)
            ?: data.mIconUrl
            ?: ""

        // When there is no icon URL, the icon is the image chosen above.
        val showIcon = data.mIconUrl ?: image
        val showLogo = data.mLogoBitmap

        // Maps the data's render type onto the private codes below; any unmatched value, null
        // included, becomes MESSAGE.
        val type = when (data.renderType) {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 183) -> IMAGE
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 61) -> VIDEO
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 79) -> GROUP
            else -> MESSAGE
        }

        var mediaView = data.o0000oO()

        // A view is created here only when the native data supplies none: a video view for VIDEO
        // and an image view for every other type.
        if (mediaView == null) {
            AdManager.info(logTag, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 236))

            if (type == VIDEO) {
                mediaView = VideoView(context).apply {
                    val player = MediaPlayer(context)
                    val metadata = MediaMetadata.Builder().apply {
                        putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    }.build()

                    // The video source is the same URL chosen as the image, so a VIDEO ad without
                    // images plays its icon URL or an empty URI.
                    val mediaItem = UriMediaItem.Builder(Uri.parse(image))
                        .setMetadata(metadata)
                        .build()

                    setPlayer(player)

                    player.setMediaItem(mediaItem)
                    // Playback starts once prepare completes, with the listener run on a new
                    // single-thread executor; a lifecycle observer is attached only when
                    // requestInfo carries a lifecycle.
                    player.prepare().addListener(Runnable { player.play() }, Executors.newSingleThreadExecutor())

                    requestInfo?.lifecycle?.let { it.addObserver(MediaObserver(player)) }
                }
            } else {
                mediaView = AdImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    imageUrl = image
                }
            }
        }

        val mediaViewWrapper: View

        val mediaSourceName = AdHelper.parseAdSource(adParam.platformName)
        val mediaTypeName = adParam.extraMap?.get(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 33)) ?: ""
        val mediaType = AdHelper.parseAdSource(mediaTypeName);
        val builder = StringBuilder()
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0o000oO(byteArrayOf(), 251, builder, mediaTypeName)
        AdManager.info(
            logTag,
            builder.append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 8)).append(mediaType)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 8)).append(mediaSourceName).toString()
        )
        // Both the platform name and the media type from the extra map are checked; a match on
        // either one wraps the view.
        if (mediaSourceName == AdSource.MTG || mediaType == AdSource.MTG) {
            // MTG media views are wrapped in a RelativeLayout
            val parent = RelativeLayout(AppContext.context)
            (mediaView.parent as? ViewGroup?)?.removeAllViews()
            // The view's old parent is emptied first, because addView throws for a child that
            // already has a parent.
            parent.addView(mediaView)
            mediaViewWrapper = parent
        } else {
            mediaViewWrapper = mediaView
        }

        val imageList = data.mImageList
        val info = AdDisplayInfo(
            id,
            showTitle,
            showDescription,
            mediaViewWrapper,
            type,
            imageList,
            showBtnTitle,
            showIcon,
            showLogo
        )

        // dp values from the ad params, converted to px
        val value: String? = adParam.params[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 253)] as String?
        val marginVertical = value?.let { CoroutineUtils.String2DP(it) } ?: 0.0f
        val value1: String? = adParam.params[oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 247)] as String?
        val marginHorizontal = value1?.let { CoroutineUtils.String2DP(it) } ?: 0.0f
        // Rounds dp to px by adding 0.5 before truncating: density 2.75 and a 10 dp margin give
        // 27.5 + 0.5 = 28. Missing params give 0. The horizontal margin goes to index and the
        // vertical margin to slotIndex.
        info.index = (Resources.getSystem().displayMetrics.density * marginHorizontal + 0.5f).toInt()
        info.slotIndex = (Resources.getSystem().displayMetrics.density * marginVertical + 0.5f).toInt()

        val builder1 = StringBuilder()
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooO0OoO(byteArrayOf(), 183, builder1, type)
        AdManager.info(
            logTag,
            builder1.append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 11)).append(marginHorizontal)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 117)).append(marginVertical).toString()
        )

        // For MESSAGE ads a concrete layout size replaces the margin values: the wrapper's own
        // params if both sides are positive, otherwise those of the first child with positive
        // width and height.
        if (type == MESSAGE) {
            var lp = mediaViewWrapper.layoutParams
            if (lp == null || lp.width <= 0 || lp.height <= 0) {
                if (mediaViewWrapper is ViewGroup) {
                    // If no child qualifies, lp ends as the last child's params, and they are
                    // still applied below even when not positive.
                    for (i in 0 until mediaViewWrapper.childCount) {
                        lp = mediaViewWrapper.getChildAt(i).layoutParams
                        if (lp != null && lp.width > 0 && lp.height > 0) {
                            break
                        }
                    }
                }
            }
            // With no params at all, index and slotIndex keep the margin-derived pixel values.
            if (lp != null) {
                AdManager.info(
                    logTag,
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 202) + lp.width +
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 245) + lp.height
                )
                info.index = lp.width
                info.slotIndex = lp.height
            }
        }
        info.viewMap = DefaultTypeRegistry(data)
        info.clickListener = AnimationBase(eventLog)
        // The info is cached only after every field is set, so a cached hit returns a fully built
        // object.
        cachedInfo = SoftReference(info)
        return info
    }

    /**
     * Clears the view reference and this id's entry in the registry's native data map. Only when
     * AdHelper.canShow allows it for the space does it also drop the cached info and update the
     * ADParam status.
     */
    fun destroy() {
        viewRef = null
        NativeAdRegistry.getInstance().nativeDataMap[adParam.id] = null
        if (AdHelper.canShow(adSpace)) {
            cachedInfo = null
            AdManager.info(
                logTag,
                "${o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 176)}${closed.get()}"
            )
            // An ad that went through isAvailable is marked closed; one that never did gets lock
            // status 0.
            if (closed.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }
    /**
     * Render-type codes passed to AdDisplayInfo; buildAdInstance chooses among IMAGE, GROUP, VIDEO
     * and MESSAGE.
     */
    companion object {
        const val EMPTY_FLAG = 0
        private const val IMAGE = 1
        private const val GROUP = 2
        private const val VIDEO = 3
        private const val MESSAGE = 4
    }
}
