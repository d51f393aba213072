/*
 * Binds media items into cleanup list rows, each showing a selection checkbox, a day-count text, a
 * poster and a thumbnail view that is only sometimes shown. Whole-row clicks go to the inherited
 * bucketListener and checkbox-area clicks go to itemListener; both look up the item in
 * viewModel.items() at the holder's layoutPosition. Selection is read from the shared
 * ItemSelection only during bind, so a row's checkbox changes only when that row is bound again.
 */
package app.cleanup.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.databinding.CleanupItemBinding
import app.gallery.ui.LayoutIds
import app.gallery.ui.ResourceIds
import app.media.model.MediaItem
import app.network.session.onDebouncedClick
import app.util.text.codec.cipher.StringCipher
import app.strings.view.internal.ViewHelper
import app.ui.media.queue.ItemSelection
import app.ui.mvvm.ItemBindingAdapter
import app.ui.span.DateUtils
import app.base.library.common.core.glide.GlideApp
import app.text.cipher.bytes.codec.TextCipher

class CleanupAdapter : ItemBindingAdapter<MediaItem>() {

    /**
     * While null, checkbox-area clicks are dropped.
     */
    var itemListener: CleanupAdapter.ItemClickListener<MediaItem>? = null

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(LayoutIds.cleanupx_item_recycled, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BindingViewHolder<MediaItem>(view) {

        init {
            // Clicks on the whole item go to the inherited listener, clicks on the checkbox area to itemListener.
            view.onDebouncedClick { clickedView ->
                bucketListener?.let { listener ->
                    listener.onItemClick(clickedView, layoutPosition, viewModel.items()[layoutPosition] as MediaItem)
                }
            }

            (binding as CleanupItemBinding).checkboxLayout.onDebouncedClick { clickedView ->
                itemListener?.let { listener ->
                    listener.onItemClick(clickedView, layoutPosition, viewModel.items()[layoutPosition] as MediaItem)
                }
            }
        }

        override fun bind(item: MediaItem) {
            // A null selection value is treated as nothing selected, so the unselected background
            // is used.
            val currentItems = ItemSelection.getInstance().items.value
            if (currentItems != null && item in currentItems) {
                (binding as CleanupItemBinding).checkbox.setBackgroundResource(ResourceIds.cleanupx_checkbox_selected)
            } else {
                (binding as CleanupItemBinding).checkbox.setBackgroundResource(ResourceIds.cleanupx_checkbox_unselected)
            }

            // The duration value is what is passed to daysSince; when it is null, the size text is
            // left untouched.
            item.duration?.let { dateAdded ->
                val sizeText = (binding as CleanupItemBinding).sizeText
                // Builds the text as the whole-day count followed by a decoded suffix.
                sizeText.text = ViewHelper.newBuilder(byteArrayOf(), 226, sizeText)
                    .append(DateUtils.daysSince(dateAdded).toString())
                    .append(StringCipher.decrypt(byteArrayOf(), 247))
                    .toString()
            }

            GlideApp.with((binding as CleanupItemBinding).poster)
                .o0ooO0o()
                .oo00000O(item.title)
                .oOoo0oo0((binding as CleanupItemBinding).poster)

            // Any other path sets the thumbnail to GONE, so a recycled row does not keep it
            // visible.
            if (item.path == TextCipher.decrypt(byteArrayOf(), 28)) {
                ViewHelper.setVisibility(byteArrayOf(), 75, (binding as CleanupItemBinding).thumbnail, View.VISIBLE)
            } else {
                (binding as CleanupItemBinding).thumbnail.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the clicked view, its adapter position and the item bound there.
     */
    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
