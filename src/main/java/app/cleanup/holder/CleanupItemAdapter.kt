/*
 * Shows cleanup tip rows for TypeTag items, each with an icon, a title, a description and an
 * action button. onCreateViewHolder inflates the cleanup_item_point layout, and each holder's init
 * wires its button once. bind then fills the three views by matching the item's type against
 * decoded string keys. A click on the button is passed to the adapter's listener together with the
 * row's current position and item.
 */
package app.cleanup.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.model.TypeTag
import app.core.module.tools.R
import app.core.module.tools.databinding.CleanupItemPointBinding
import app.network.session.onDebouncedClick
import app.ui.mvvm.ItemBindingAdapter
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class CleanupItemAdapter : ItemBindingAdapter<TypeTag>() {
    /**
     * The row is inflated against the parent without attaching it, because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, p: ViewGroup): RecyclerView.ViewHolder {
        return CleanupViewHolder(inflater.inflate(R.layout.cleanup_item_point, p, false))
    }

    internal inner class CleanupViewHolder(itemView: View) : BindingViewHolder<TypeTag>(itemView) {

        override fun bind(item: TypeTag) {
            // The type is compared with each decoded key in turn, and the first equal key picks
            // the branch. If no key matches, no view is touched, so a recycled holder keeps the
            // icon and texts from its previous bind.
            when (item.getType()) {
                // This key gets the win icon, with title and description decoded by StringDecoder.
                StringDecoder.decode(
                    byteArrayOf(),
                    41
                ) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemPointBinding).titleView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            62
                        )
                    (binding as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            74
                        )
                }
                // This key is decoded by TextDecoder rather than StringDecoder, and the row gets
                // the auto-clean icon.
                TextDecoder.decodeText(
                    byteArrayOf(),
                    39
                ) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (binding as CleanupItemPointBinding).titleView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            183
                        )
                    (binding as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            21
                        )
                }
                // This key gets the notify icon. Its title comes from TextDecoder and its
                // description from StringDecoder, both with the same number.
                StringDecoder.decode(
                    byteArrayOf(),
                    28
                ) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (binding as CleanupItemPointBinding).titleView.text =
                        TextDecoder.decodeText(
                            byteArrayOf(),
                            206
                        )
                    (binding as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            206
                        )
                }
                // This key gets the clean-alert icon, with its title decoded by TextDecoder.
                StringDecoder.decode(
                    byteArrayOf(),
                    77
                ) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (binding as CleanupItemPointBinding).titleView.text =
                        TextDecoder.decodeText(
                            byteArrayOf(),
                            251
                        )
                    (binding as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            218
                        )
                }
                // This key reuses the win icon from the first branch but sets its own title and
                // description.
                StringDecoder.decode(
                    byteArrayOf(),
                    111
                ) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemPointBinding).titleView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            141
                        )
                    (binding as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            129
                        )
                }
            }
        }

        /**
         * The click handler is set once per holder rather than in bind, so rebinding a recycled
         * holder never stacks handlers. The row's identity is looked up at click time instead.
         */
        init {
            (binding as CleanupItemPointBinding).actionButton.onDebouncedClick {
                // When no listener is set, the click is dropped.
                listener?.let { clickCallback ->
                    val position = layoutPosition
                    // layoutPosition is read when the click happens, so the item is taken from the
                    // adapter's list at the row's current place.
                    val item = getAdapter().items[position] as TypeTag
                    clickCallback.onItemClick(it, position, item)
                }
            }
        }
    }
}
