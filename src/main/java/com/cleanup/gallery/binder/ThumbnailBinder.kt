package com.cleanup.gallery.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.core.base.ui.ItemClickCallback
import app.media.model.MediaItem
import com.bumptech.glide.Glide
import ui.delegate.ItemBinder

/**
 * One page of the binned-item preview: the item's backed-up picture (its title holds the backup
 * file's path) and, for a video, a play mark whose tap goes to [itemClickHandler].
 */
class ThumbnailBinder : ItemBinder<MediaItem, ThumbnailBinder.ViewHolder>() {

    /** Told of a tap on a video's play mark. */
    var itemClickHandler: ItemClickCallback.BucketListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.preview_item_image)
        val play: View = view.findViewById(R.id.preview_item_play)

        init {
            play.setOnClickListener { v ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickHandler?.onItemClick(v, position, adapterItems[position])
                }
            }
        }
    }

    private val adapterItems: List<Any> get() = getAdapter().items

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MediaItem) {
        Glide.with(holder.image).load(item.title).into(holder.image)
        // Images carry the image marker in their path; anything else is a video
        holder.play.visibility = if (item.pathContainsMarker()) View.GONE else View.VISIBLE
    }
}
