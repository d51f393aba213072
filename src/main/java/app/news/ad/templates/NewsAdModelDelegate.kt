/*
 * Creates RecyclerView item views for the model ad template; its holder is typed to the
 * TabPagerHost binding and overrides only the container getter, leaving the other view getters to
 * the DelegateHolder base.
 */
package app.news.ad.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.media.model2.ValueConsumer
import app.widget.pin.LayoutRes
import app.widget.pin.databinding.TabPagerHost
import ad.data.model.AdResult
import ad.settings.AdSlotConfig

class NewsAdModelDelegate(@JvmField val dataSource: ValueConsumer<AdResult<AdSlotConfig>>) :
    AdapterDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached here; RecyclerView does that when it places the holder.
        val view = inflater.inflate(LayoutRes.news_ad_tmpl_model, parent, false)
        return ModelViewHolder(view)
    }

    inner class ModelViewHolder(itemView: View) : DelegateHolder<TabPagerHost>(itemView) {

        override fun getContainerView(): ViewGroup? {
            return binding.container
        }
    }
}
