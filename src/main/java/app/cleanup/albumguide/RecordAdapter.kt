package app.cleanup.albumguide

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.ui.ItemClickCallback
import app.model.parcel.ListEntry
import app.widget.GalleryAdapter

/**
 * The album list of the gallery viewer: one row per media bucket (its title and picture count);
 * a tap on a row goes to the listener set with [setOnItemClickListener].
 */
class RecordAdapter : ItemClickCallback<ListEntry, RecordAdapter.ViewHolder>() {

    /** The albums to show. */
    val items: MutableList<Any> = mutableListOf()

    private val bucketAdapter = GalleryAdapter().also { it.register(ListEntry::class, this) }

    /** The adapter that shows [items] in a list. */
    fun listAdapter(): GalleryAdapter = bucketAdapter

    fun setOnItemClickListener(listener: BucketListener) {
        bucketListener = listener
    }

    inner class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title) {
        init {
            title.setOnClickListener { v ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    bucketListener?.onItemClick(v, position, bucketAdapter.items[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(android.inctsyqg.ojctsapple.R.layout.cleanupx_item_bucket, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, item: ListEntry) {
        holder.title.text = if (item.priority > 0) "${item.title} (${item.priority})" else item.title
    }
}
