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
import app.core.util.format.text.size.ByteSizeFormatter
import lib.text.codec.impl.TextDecoder
import app.strings.StringDecoder

internal class CleanupItemAdapter : ItemBindingAdapter<TaskDescriptor>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return CleanupViewHolder(itemView)
    }

    inner class CleanupViewHolder(itemView: View): BindingViewHolder<CleanupItemBinding>(itemView) {
        init {
            itemView.onDebouncedClick {
                bucketListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@CleanupItemAdapter.adapter.data[layoutPosition] as TaskDescriptor
                )
            }
        }

        override fun bind(item: TaskDescriptor) {
            binding.box.setBackgroundResource(item.flags)
            val info = item.payload
            if (info == null || info.id == 0L) {
                binding.title.text = item.label
                binding.action.background = null
                binding.action.text = TextDecoder.decode(byteArrayOf(), 235)

                itemView.isClickable = false

            } else {
                val builder = StringBuilder()
                builder.append(item.label).append(StringDecoder.decode(byteArrayOf(), 46))
                    .append(ByteSizeFormatter.formatSize(info.id))
                    .append(ByteSizeFormatter.formatUnit(info.id))
                binding.title.text = builder.toString()

                itemView.isClickable = true

                binding.action.text = StringDecoder.decode(byteArrayOf(), 123)
                binding.action.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            binding.label.text = item.tag
        }
    }
}
