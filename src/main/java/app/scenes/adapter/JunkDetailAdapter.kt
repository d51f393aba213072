/*
 * Lists ChapterInfo rows, each bound through JunkItemBinding, and forwards clicks to the adapter's
 * listener. onCreateViewHolder inflates one row layout and hands its root to JunkViewHolder. bind
 * fills the row from the item and writes the formatted size. onClick looks the item up again by
 * layout position.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.LayoutIds
import app.download.model.ChapterInfo
import app.lib.scenes.databinding.JunkItemBinding
import app.network.session.setDebouncedClickListener
import app.ui.mvvm.ItemBindingAdapter
import app.core.base.common.util.file.ByteSizeFormatter

class JunkDetailAdapter : ItemBindingAdapter<ChapterInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return JunkViewHolder(JunkItemBinding.bind(inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent, parent, false)).root)
    }

    inner class JunkViewHolder(view: View) : BindingViewHolder<ChapterInfo>(view), View.OnClickListener {

        init {
            // The row and its icon share this one handler, so onClick receives whichever view was
            // tapped and passes it on, letting the listener tell the two apart.
            view.setDebouncedClickListener(this)
            (binding as JunkItemBinding).icon.setDebouncedClickListener(this)
        }

        override fun bind(item: ChapterInfo) {
            (binding as JunkItemBinding).bindItem(item)
            (binding as JunkItemBinding).sizeText.text = ByteSizeFormatter.format(item.timestamp)
        }

        override fun onClick(view: View) {
            // Clicks are ignored while no listener is set.
            listener?.let {
                val pos = layoutPosition
                it.onItemClick(view, pos, getAdapter().items[pos] as ChapterInfo)
            }
        }
    }

}
