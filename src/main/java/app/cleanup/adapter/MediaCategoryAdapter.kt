/*
 * Binds Batch rows. Each row shows an arrow whose direction follows the enabled flag, a check view
 * with a click handler for that item, and a title chosen by the item's count.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.ByteStringDecoder
import app.book.model.Batch
import app.cleanup.resources.R
import app.cleanup.resources.databinding.ThumbnailFragmentBinding
import app.ui.mvvm.ItemBindingAdapter
import app.strings.StringDecoder

class MediaCategoryAdapter(var onToggle: (Boolean, Batch, Int) -> Unit) :
    ItemBindingAdapter<Batch>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_media_catogry,
                parent,
                false
            )
        )
    }

    inner class CategoryViewHolder(itemView: View) : BindingViewHolder<Batch>(itemView) {
        override fun bind(item: Batch) {
            val viewBinding: ThumbnailFragmentBinding = binding as ThumbnailFragmentBinding
            // Enabled rows show the downward arrow and all others the upward one.
            if (item.enabled) {
                viewBinding.arrowView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                viewBinding.arrowView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            // A new ItemCheckClickListener is attached on every bind. The handler therefore
            // carries this holder and the item of the latest bind, replacing the one left from any
            // earlier item.
            viewBinding.checkView.setOnClickListener(
                ItemCheckClickListener(
                    this,
                    item
                )
            )

            // Counts 1 to 4 each select a different decoded title; any other count leaves the
            // titleView text unchanged.
            when (item.count) {
                1 -> viewBinding.titleView.text = StringDecoder.decode(byteArrayOf(), 29)
                2 -> viewBinding.titleView.text =
                    ByteStringDecoder.decode(byteArrayOf(), 91)

                3 -> viewBinding.titleView.text = StringDecoder.decode(byteArrayOf(), 252)
                4 -> viewBinding.titleView.text =
                    ByteStringDecoder.decode(byteArrayOf(), 169)
            }
        }
    }
}
