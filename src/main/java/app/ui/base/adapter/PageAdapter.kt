/*
 * Fills a RecyclerView from one mixed list in which TabRequest entries become ad slots and all
 * other entries become text rows. getItemViewType picks the row kind from each entry's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds only when the holder
 * kind and the entry kind agree. An ad row starts its load through AdLoader when bound, and stores
 * the returned handle in the request's owner field, which the holder checks so that rebinding the
 * same request does not load it again.
 */
package app.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ads.loader.AdLoader
import ad.container.view.ContainerFactory
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.config.PageInfo
import app.config.TransitionPair
import app.lib.news.impl.R
import app.media.model2.ValueConsumer
import app.news.multi.model.TabRequest
import news.web.WebNewsActivity

/**
 * The adapter of a page of feed items: news items ([PageInfo]) and the ad slots placed between them
 * ([TabRequest], whose ad is loaded into the slot when it is first shown).
 */
class PageAdapter(private val owner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable; changes made to it directly are not reported to the
     * RecyclerView, unlike those made through replaceItems and appendItems.
     */
    @JvmField
    val items: MutableList<Any?> = mutableListOf()

    /** Shows [list] instead of the current items. */
    fun replaceItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds [list] after the current items. */
    fun appendItems(list: List<Any?>) {
        // The size is read before addAll, so it is the first new position: 10 items plus 5 new
        // ones reports positions 10 to 14 as inserted.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Null entries and entries of any other class also get the news row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is TabRequest) TYPE_AD else TYPE_NEWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_AD) {
            AdHolder(inflater.inflate(R.layout.news_item_ad_slot, parent, false))
        } else {
            NewsHolder(inflater.inflate(R.layout.news_item_text, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A mismatched pair, such as a null entry in a news holder, binds nothing, so the recycled
        // row keeps what it showed before.
        when {
            holder is NewsHolder && item is PageInfo -> holder.bind(item)
            holder is AdHolder && item is TabRequest -> holder.bind(item)
        }
    }

    private class NewsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.news_title)
        private val source: TextView = view.findViewById(R.id.news_source)

        fun bind(item: PageInfo) {
            // The item's url field holds its title, category its page address (see the data sources).
            title.text = item.url ?: ""
            // Source falls back to author, then to an empty text.
            source.text = item.source ?: item.author ?: ""
            val pending = item.pending
            if (pending != null) {
                // The content network handles the clicks of its own items.
                itemView.setOnClickListener(null)
                pending.accept(TransitionPair(item.label, itemView, listOf(itemView), listOf(itemView)))
            } else {
                itemView.setOnClickListener {
                    // Read at click time; a null or empty category makes the click do nothing.
                    val page = item.category
                    if (!page.isNullOrEmpty()) {
                        WebNewsActivity.startActivity(it.context, item.url ?: "", page, 0, null)
                    }
                }
            }
        }
    }

    private inner class AdHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val container: FrameLayout = view.findViewById(R.id.ad_slot)
        private var shown: TabRequest? = null

        fun bind(item: TabRequest) {
            // Skips only when this holder already shows this very request and it has a handle; a
            // different request, or the same one without a handle, clears the slot and loads
            // again.
            if (item.owner != null && shown === item) return
            shown = item
            container.removeAllViews()
            // leftKey is used, or rightKey when leftKey is null; the callback ignores the result.
            item.owner = AdLoader.instance.loadAdWithSize(
                item.tabId, ContainerFactory.create(container), owner, item.leftKey ?: item.rightKey,
                callback = ValueConsumer<AdResult<AdSlotConfig>> { }
            )
        }
    }

    companion object {
        private const val TYPE_NEWS = 0
        private const val TYPE_AD = 1
    }
}
