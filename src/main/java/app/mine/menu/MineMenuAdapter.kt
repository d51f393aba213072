/*
 * Inflates each menu row and binds an EmptyItem into its ThumbnailAdapter binding. Each holder
 * registers one debounced click handler that passes the view, position and item to the adapter's
 * listener. Only type 0 changes the icon.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.network.session.onDebouncedClick
import app.ui.mvvm.ItemBindingAdapter
import app.wxlogin.model.EmptyItem
import app.mine.databinding.ThumbnailAdapter

class MineMenuAdapter : ItemBindingAdapter<EmptyItem>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        val itemView =
            layoutInflater.inflate(R.layout.mine_item_menu_apk, group, false)
        return MineMenuViewHolder(itemView)
    }

    inner class MineMenuViewHolder(itemView: View) :
        BindingViewHolder<EmptyItem>(itemView) {

        init {
            // The handler is set once per holder, so it looks up the item when clicked rather than
            // capturing one at bind time.
            itemView.onDebouncedClick { v ->

                listener?.let { listener ->
                    val position = layoutPosition
                    // The item is taken from viewModel.items at the current layoutPosition, so it
                    // matches the row as laid out when the tap happens.
                    val item = viewModel.items[position]
                    listener.onItemClick(v, position, item as EmptyItem)
                }
            }

        }

        override fun bind(item: EmptyItem) {
            (binding as ThumbnailAdapter).setItem(item)
            // For any other type the tag and icon keep whatever state the layout or an earlier
            // bind left on this recycled holder.
            when (item.type) {

                // Type 0 hides the tag and shows the fixed icon
                0 -> {
                    (binding as ThumbnailAdapter).apply {
                        ivTag.visibility = View.GONE
                        ivIcon.visibility = View.VISIBLE

                        val id: Int = R.drawable.mine_icon_god_of_wealth

                        ivIcon.setImageResource(id)
                    }

                }
            }
        }

    }
}
