/*
 * Shows ListEntry rows in a RecyclerView. onCreateViewHolder inflates each row and wraps it in a
 * BucketViewHolder, whose bind fills the thumbnail or placeholder, the title and the web icon from
 * one entry. Taps on a row are debounced and passed to the adapter's listener along with the row's
 * position and entry.
 */
package app.cleanup.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.ItemBindingAdapter
import app.util2.DisplayUtils
import app.network.session.onDebouncedClick
import app.gallery.ui.R
import app.gallery.ui.ResourceIds
import app.gallery.ui.databinding.BucketItemBinding
import app.model.parcel.ListEntry
import app.base.library.common.core.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BucketAdapter : ItemBindingAdapter<ListEntry>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder<ListEntry>(itemView) {
        /**
         * Casts the base binding to BucketItemBinding, so a row bound with any other binding type
         * would throw ClassCastException on first use.
         */
        override val binding get() = super.binding as BucketItemBinding

        init {

            // Reads layoutPosition at click time rather than at construction, because the holder
            // is reused for different rows. When no listener is set, the tap does nothing.
            itemView.onDebouncedClick{
                listener?.apply {
                    val position = layoutPosition
                    onItemClick(it, position, getAdapter().items[position] as ListEntry)
                }
            }
        }

        override fun bind(item: ListEntry) {
            // Rounded corners, capped at 300dp
            val glideHolder = RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.dpToPx(8f)))
                .override(DisplayUtils.dpToPx(300f), DisplayUtils.dpToPx(300f))
            // A null or empty summary shows the placeholder view and hides the thumbnail
            // container. Both branches set both visibilities, so a recycled row never keeps the
            // previous row's state.
            if (item.summary.isNullOrEmpty()) {
                binding.placeholder.visibility = View.VISIBLE
                binding.thumbnailContainer.visibility = View.GONE
            } else {
                binding.placeholder.visibility = View.GONE
                binding.thumbnailContainer.visibility = View.VISIBLE
                // The Glide chain receives the summary, the rounded-corner options, the
                // placeholder resource twice, and finally the thumbnail view.
                GlideApp.with(binding.thumbnail)
                    .o0ooO0o()
                    .oo00000O(item.summary)
                    .o00o0oOo(glideHolder)
                    .oo0OOooo(ResourceIds.cleanup_gallery_images_placeholder)
                    .o0ooO0o(ResourceIds.cleanup_gallery_images_placeholder)
                    .oOoo0oo0(binding.thumbnail)
            }
            binding.titleView.text = item.title
            // The icon is set in both cases so a recycled row cannot keep an earlier entry's web
            // icon.
            if (item.isWebLink)
                binding.webIcon.visibility = View.VISIBLE
            else
                binding.webIcon.visibility = View.GONE
        }
    }
}
