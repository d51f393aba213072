/*
 * Shows native ads as RecyclerView rows. Each row inflates a layout holding a FrameLayout and
 * wraps it in a ViewGroupContainer. On bind, a row whose AdItem has no ad yet starts a load
 * through AdLoader and keeps the returned handle on the item. Later binds reuse that handle. The
 * handle is cached on AdItem.nativeAd, so recycled rows do not reload the same ad. Status updates
 * reach statusListener through an AdLoadListener that holds this adapter.
 */
package ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.loader.AdLoader
import ads.nativead.R
import ads.nativead.model.AdItem
import ad.container.view.ContainerFactory
import ad.container.view.ViewGroupContainer
import app.media.model2.ValueConsumer
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import sdk.view.fallback.FallbackAdBuilder
import sdk.ad.AdRequestInfo
import ui.delegate.DelegateAdapter

/**
 * 原生广告适配器
 *
 * 该适配器继承了 [DelegateAdapter]，并负责处理广告的加载和展示。
 * 它将 [adLoader] 交给广告加载器来请求广告内容，并通过 [statusListener] 接收广告状态变化的通知。
 *
 * @param adLoader 广告请求信息
 * @param statusListener 广告状态变化的回调
 */
class NativeAdAdapter(
    val adLoader: AdRequestInfo,
    val statusListener: ValueConsumer<AdStatus>) : DelegateAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder, data: Any) {
        // Rows handled here must carry an AdItem, or the cast throws ClassCastException.
        val adItem = data as AdItem
        val holder = holder as NativeAdViewHolder
        val ad = adItem.nativeAd
        // 尚未加载时发起加载，否则将已有广告重新绑定到当前容器
        if (ad == null) {
            // The handle is stored right away, so any later bind takes the rebind branch even if
            // loading has not finished.
            adItem.nativeAd = AdLoader.instance.loadAdWithSize(
                adItem.placementId,
                holder.adViewBinder,
                adLoader,
                adItem.options ?: FallbackAdBuilder(),
                callback = AdLoadListener(this)
            )
        } else {
            // The cached ad is moved into this holder's container. When options is null, a
            // FallbackAdBuilder is used, as in the load branch.
            ad.onInterceptEvent(
                holder.adViewBinder,
                adItem.options ?: FallbackAdBuilder()
            )
        }
    }

    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain item_ad_layout, or the !! throws while the holder is being
         * built.
         */
        val adContainer: FrameLayout =
            itemView.findViewById<FrameLayout>(R.id.item_ad_layout)!!
        val adViewBinder: ViewGroupContainer = ContainerFactory.create(adContainer)
    }
}
