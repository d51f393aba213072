/*
 * Supplies a RecyclerView delegate that hosts an ad inside a FrameLayout built in code and hands
 * that container's binder to the ad layer on each bind. The first bind of a TabRequest builds an
 * AdSlotConfig from the item, asks AdLoader to resolve it and stores the result on the item as its
 * owner. Later binds of the same item skip resolving and forward the binder and both keys to that
 * stored owner.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ui.delegate.ItemViewDelegate as BaseDelegate
import app.main.news.feed.R
import app.news.multi.model.TabRequest
import app.media.model2.ValueConsumer
import ad.container.view.ContainerFactory
import ads.loader.AdLoader
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import sdk.ad.AdRequestInfo

class NewsContainerDelegate(val adRequestInfo: AdRequestInfo, val clickHandler: ValueConsumer<AdResult<AdSlotConfig>>) : BaseDelegate(){

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = FrameLayout(parent.context)
        root.id = R.id.news_container_layout
        root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        return ContainerViewHolder(root)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ContainerViewHolder
        item as TabRequest
        val owner = item.owner
        if (owner == null) {
            val adSlotConfig = AdSlotConfig(item.tabId, adRequestInfo, item.leftKey)
            adSlotConfig.network = item.rightKey
            item.owner = AdLoader.instance.resolve(adSlotConfig, holder.binder, clickHandler)
        } else {
            // Once an owner exists, both keys must be non-null; a null leftKey or rightKey throws
            // here.
            owner.onDispatchEvent(holder.binder, item.leftKey!!, item.rightKey!!)
        }
    }

    class ContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container = view as FrameLayout
        /**
         * Each holder creates its binder once and passes it to the ad layer on every bind, so a
         * recycled holder reuses it.
         */
        val binder = ContainerFactory.create(container)
    }
}
