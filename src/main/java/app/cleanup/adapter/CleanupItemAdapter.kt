/*
 * Binds TaskDescriptor rows of the cleanup menu, each showing a box icon, a title, a tag label and
 * an action button. A row whose payload is null or has id 0 is shown without an action background
 * and ignores taps. Any other row gets its size appended to the title and forwards debounced taps
 * to bucketListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.ui.mvvm.ItemBindingAdapter
import app.network.session.onDebouncedClick
import app.book.model.TaskDescriptor
import app.cleanup.ui.binding.CleanupItemBinding
import app.core.base.common.util.file.ByteSizeFormatter
import lib.text.codec.impl.TextDecoder
import app.strings.StringDecoder

internal class CleanupItemAdapter : ItemBindingAdapter<TaskDescriptor>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return CleanupViewHolder(itemView)
    }

    inner class CleanupViewHolder(itemView: View): BindingViewHolder<TaskDescriptor>(itemView) {
        init {
            // The item is fetched from the adapter's list by layoutPosition when the tap happens,
            // so this listener, set once per holder, stays correct after the holder is rebound to
            // another row.
            itemView.onDebouncedClick {
                bucketListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@CleanupItemAdapter.getAdapter().items[layoutPosition] as TaskDescriptor
                )
            }
        }

        override fun bind(item: TaskDescriptor) {
            (binding as CleanupItemBinding).box.setBackgroundResource(item.flags)
            val info = item.payload
            // The payload id is formatted by ByteSizeFormatter in the other branch, so it is
            // treated as a byte count; a null payload and an id of 0 are handled alike.
            if (info == null || info.id == 0L) {
                (binding as CleanupItemBinding).title.text = item.label
                (binding as CleanupItemBinding).action.background = null
                (binding as CleanupItemBinding).action.text = TextDecoder.decode(byteArrayOf(), 235)

                // Holders are reused, so each branch must set clickability itself; otherwise a row
                // could keep the state of the row bound before it.
                itemView.isClickable = false

            } else {
                val builder = StringBuilder()
                builder.append(item.label).append(StringDecoder.decode(byteArrayOf(), 46))
                    .append(ByteSizeFormatter.formatValue(info.id))
                    .append(ByteSizeFormatter.formatUnit(info.id))
                (binding as CleanupItemBinding).title.text = builder.toString()

                itemView.isClickable = true

                (binding as CleanupItemBinding).action.text = StringDecoder.decode(byteArrayOf(), 123)
                (binding as CleanupItemBinding).action.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            (binding as CleanupItemBinding).label.text = item.tag
        }
    }
}
