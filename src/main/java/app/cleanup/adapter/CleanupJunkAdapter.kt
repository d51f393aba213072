/*
 * Binds a list of Settings2 rows. Each row shows a check box whose background follows the enabled
 * flag, a title from name, and a size line built from timeout. Clicks on the check box go to the
 * outer adapter's listener with the row position and the item at that position.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cipher.flags.text.BuilderTextDecoder as BuilderFactory
import app.book.model.Settings2
import app.cleanup.resources.R
import app.cleanup.resources.databinding.CleanupJunkItemBinding
import app.ui.mvvm.ItemBindingAdapter
import app.network.session.setDebouncedClickListener
import app.core.base.common.util.file.ByteSizeFormatter
import app.strings.StringDecoder

class CleanupJunkAdapter : ItemBindingAdapter<Settings2>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return JunkViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_junk_classify,
                parent,
                false
            )
        )
    }

    inner class JunkViewHolder(itemView: View) : BindingViewHolder<Settings2>(itemView),
        View.OnClickListener {
        /**
         * The listener is registered once per holder rather than in bind. This works because
         * onClick looks up the item only when the click happens, so a recycled holder still
         * reports its current row.
         */
        init {
            val viewBinding: CleanupJunkItemBinding = binding as CleanupJunkItemBinding
            viewBinding.checkView.setDebouncedClickListener(this)
        }

        override fun bind(item: Settings2) {
            val viewBinding: CleanupJunkItemBinding = binding as CleanupJunkItemBinding
            // Both branches set a background, so a recycled row never keeps the state of the item
            // it showed before.
            if (item.enabled) {
                viewBinding.checkView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                viewBinding.checkView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            viewBinding.titleView.text = item.name
            val sizeView = viewBinding.sizeView
            // The size text is built in this order: a decoded prefix, then the number formatted
            // from timeout, then its unit from ByteSizeFormatter.
            val builder: StringBuilder = BuilderFactory.builderFor(byteArrayOf(), 16, sizeView)
                .append(StringDecoder.decode(byteArrayOf(), 205))
            val formatter = ByteSizeFormatter
            sizeView.text = builder
                .append(formatter.formatValue(item.timeout))
                .append(formatter.formatUnit(item.timeout))
                .toString()
        }

        override fun onClick(view: View) {
            val itemListener = this@CleanupJunkAdapter.listener
            // When no listener is set, the click is ignored.
            if (itemListener != null) {
                val position: Int = layoutPosition
                val item = getAdapter().items[position] as Settings2
                itemListener.onItemClick(view, position, item)
            }
        }
    }
}
