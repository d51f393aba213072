/*
 * Binds LinkEntry items into gallery preview rows. Each row loads the item's description as an
 * image source with a one-third thumbnail. It shows a container only when the item's url equals a
 * decoded constant, and it passes row clicks to the adapter's listener. The first bind also
 * attaches ImageAttacher and sets the shared GalleryState flag isImageSavePending, which
 * SaveImageClickListener reads and clears.
 */
package app.gallery.preview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.state.GalleryState
import app.image.loader.ImageLoader
import app.image.loader.ImageRequest
import app.model.databinding.GalleryPreviewItemBinding
import app.model.parcel.LinkEntry
import app.network.session.onDebouncedClick
import app.ui.mvvm.ItemBindingAdapter
import app.widget.photo.ImageAttacher
import lib.text.codec.impl.TextDecoder

class GalleryPreviewAdapter : ItemBindingAdapter<LinkEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(app.gallery.R.layout.cleanupx_item_gallery_preview, parent, false)
        return PreviewViewHolder(itemView)
    }

    inner class PreviewViewHolder(view: View) : BindingViewHolder<LinkEntry>(view) {
        override fun bind(item: LinkEntry) {
            val controller = GalleryState
            // ImageAttacher is attached only while the flag is false, so only the first row bound
            // after a clear gets it; later binds skip this block.
            if (!controller.isImageSavePending) {
                ImageAttacher((binding as GalleryPreviewItemBinding).imageView).update()
                controller.isImageSavePending = true
            }
            (ImageLoader.with((binding as GalleryPreviewItemBinding).imageView)
                .load(item.description)
                .thumbnail(0.33f)
                as ImageRequest)
                .into((binding as GalleryPreviewItemBinding).imageView)

            if (item.url == TextDecoder.decode(byteArrayOf(), 65)) {
                (binding as GalleryPreviewItemBinding).container.visibility = View.VISIBLE
            } else {
                (binding as GalleryPreviewItemBinding).container.visibility = View.GONE
            }
        }

        init {
            // layoutPosition is read when the click happens, not at bind time, so the reported
            // item matches the row's current position.
            view.onDebouncedClick { v ->
                listener?.onItemClick(v, layoutPosition, viewModel.items[layoutPosition] as LinkEntry)
            }
        }
    }
}
