/*
 * Builds a displayable ad view. A subclass supplies the ad data through buildAdInstance and its
 * readiness check through isAvailable. createAdView takes the context from the container and
 * builds the ad info. It then picks a rendering factory by the info's priority, runs isAvailable
 * once the new AdContainerLayout has been laid out, and wraps the factory's view in that layout.
 * Finally it moves the inner view's padding onto the wrapper and copies size and priority fields
 * onto it, so the caller gets the wrapper rather than the inner view.
 */
package app.ad.container.factory

import android.content.Context
import android.view.View
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import ad.data.model.AdDisplayInfo
import app.ads.render.AdViewFactory as AdUiFactory
import ad.view.AdContainer
import app.ad.container.state.AdEventLogger
import app.util.text.codec.cipher.StringCipher
import sdk.ad.AdRequestInfo
import base.ad.builder.DefaultAdBuilder
import sdk.view.fallback.FallbackAdBuilder
import java.lang.ref.SoftReference

/**
 * 广告视图工厂基类，用于创建广告视图。
 *
 * 子类需要实现广告实例的构建逻辑和可用性校验逻辑。
 *
 */
abstract class AdViewFactory {

    /**
     * Held through a SoftReference, so the collector may clear it under memory pressure and get()
     * can return null.
     */
    @JvmField
    var viewRef: SoftReference<View>? = null

    /**
     * 广告类型。
     */
    abstract val type: String

    /**
     * 判断当前广告是否可用。
     *
     * @return true 表示广告可用，false 表示不可用。
     */
    abstract fun isAvailable(): Boolean

    /**
     * 构建广告实例。
     *
     * @param context 上下文。
     * @param slotId  广告位标识。
     * @param host    广告容器提供的宿主信息。
     * @param logger  广告事件回调监听器，用于上报状态。
     */
    abstract fun buildAdInstance(
        context: Context,
        slotId: String,
        host: AdRequestInfo?,
        logger: AdEventLogger
    ): AdDisplayInfo

    /**
     * 创建广告视图（View）。该方法会根据广告实例的优先级决定使用首选或回退构建方式。
     *
     * @param slotId          广告位标识。
     * @param container       广告视图所在的容器。
     * @param primaryBuilder  首选广告构建策略。
     * @param fallbackBuilder 回退广告构建策略（优先级为 4 时使用）。
     * @param logger          广告事件回调监听器，用于上报状态。
     *
     * @return 创建好的广告视图 [View]，包含最终用于展示的广告内容。
     *
     * @throws Exception 如果广告容器缺少有效的 [Context]，则抛出异常。
     */
    @Throws(Exception::class)
    fun createAdView(
        slotId: String,
        container: AdContainer,
        primaryBuilder: AdUiFactory?,
        fallbackBuilder: AdUiFactory?,
        logger: AdEventLogger
    ): View {
        // A missing context throws before buildAdInstance runs, so no ad instance is built and
        // nothing is reported to the logger by this call.
        val context: Context = container.context
            ?: throw Exception(StringCipher.decode(byteArrayOf(), 75))

        // 构建广告实例
        val adInfo = buildAdInstance(
            context,
            slotId,
            container.fragmentHost,
            logger
        )

        // 根据广告优先级选择视图构建器，优先级为 4 时使用回退构建器
        val builder: AdUiFactory = when (adInfo.priority) {
            // Priority 4 uses fallbackBuilder, or DefaultAdBuilder when that is null; any other
            // priority uses primaryBuilder, or FallbackAdBuilder when that is null. For example,
            // priority 2 with a null primaryBuilder renders through FallbackAdBuilder.
            4 -> fallbackBuilder ?: DefaultAdBuilder()
            else -> primaryBuilder ?: FallbackAdBuilder()
        }

        // 构建广告容器
        val adContainerLayout = AdContainerLayout(context)

        // 容器布局完成后再调用 isAvailable()
        if (adContainerLayout.isLaidOut && !adContainerLayout.isLayoutRequested) {
            // 容器已布局完成
            isAvailable()
        } else {
            // 等待容器下一次布局完成
            adContainerLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                // Any layout change fires this, including the first layout after the wrapper is
                // attached.
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener before the check keeps isAvailable to a single call,
                    // even when the layout changes again later.
                    v.removeOnLayoutChangeListener(this)

                    // The Boolean result is discarded; the call is made only for its side effects.
                    isAvailable()
                }
            })
        }

        // 使用构建器创建具体的广告视图
        val adView: View = builder.createView(context, adContainerLayout, adInfo)

        // 将广告视图的内边距转移到广告容器上，并重置广告视图自身的内边距
        adContainerLayout.setPadding(
            adView.paddingStart,
            adView.paddingTop,
            adView.paddingEnd,
            adView.paddingBottom
        )
        // Without this reset the inset would apply twice. With inner padding 8, the wrapper pads 8
        // and the inner view pads 0, so content sits 8 in, not 16.
        adView.setPadding(0, 0, 0, 0)

        // 设置广告内容和画布尺寸
        val adWidth: Int = adInfo.index
        // Width and height are read from the info's index and slotIndex fields as they stand.
        val adHeight: Int = adInfo.slotIndex
        val ecpmPriority: Int = adInfo.priority

        with(adContainerLayout) {
            this.contentWidth = adWidth
            this.contentHeight = adHeight
            // scaleState receives the same priority that chose the builder above, and scaleFactor
            // starts at 1.0.
            this.scaleState = ecpmPriority
            this.scaleFactor = 1.0f
            // The child is added only after padding and content fields are set on the wrapper.
            addView(adView)
        }

        return adContainerLayout
    }
}
