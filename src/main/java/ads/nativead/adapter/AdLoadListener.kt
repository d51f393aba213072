/*
 * Passes the status of each ad load result to the owning NativeAdAdapter's statusListener, so the
 * adapter's owner hears about load progress.
 */
package ads.nativead.adapter

import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdSource

/**
 * 广告加载监听类
 * 将广告加载过程中的状态变化转发给适配器的状态监听器
 */
class AdLoadListener(private val adapter: NativeAdAdapter) : ValueConsumer<AdResult<AdSlotConfig>> {
    override fun accept(t: AdResult<AdSlotConfig>) {
        val status = t as AdResult<*>
        val source: AdSource = (status.value as AdSlotConfig).source
        // Only the status goes on to the listener. The slot config is not passed.
        adapter.statusListener.accept(status.status)
    }
}
