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
    override fun onCreateItemHolder(inflater: LayoutInflater, p: ViewGroup): RecyclerView.ViewHolder {
        return CleanupViewHolder(inflater.inflate(R.layout.cleanup_item_point, p, false))
    }

    internal inner class CleanupViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bind(item: TypeTag) {
            when (item.type) {
                StringDecoder.decode(
                    byteArrayOf(),
                    41
                ) -> {
                    (currentBinding() as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (currentBinding() as CleanupItemPointBinding).titleView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            62
                        )
                    (currentBinding() as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            74
                        )
                }
                TextDecoder.decodeText(
                    byteArrayOf(),
                    39
                ) -> {
                    (currentBinding() as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (currentBinding() as CleanupItemPointBinding).titleView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            183
                        )
                    (currentBinding() as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            21
                        )
                }
                StringDecoder.decode(
                    byteArrayOf(),
                    28
                ) -> {
                    (currentBinding() as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (currentBinding() as CleanupItemPointBinding).titleView.text =
                        TextDecoder.decodeText(
                            byteArrayOf(),
                            206
                        )
                    (currentBinding() as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            206
                        )
                }
                StringDecoder.decode(
                    byteArrayOf(),
                    77
                ) -> {
                    (currentBinding() as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (currentBinding() as CleanupItemPointBinding).titleView.text =
                        TextDecoder.decodeText(
                            byteArrayOf(),
                            251
                        )
                    (currentBinding() as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            218
                        )
                }
                StringDecoder.decode(
                    byteArrayOf(),
                    111
                ) -> {
                    (currentBinding() as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (currentBinding() as CleanupItemPointBinding).titleView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            141
                        )
                    (currentBinding() as CleanupItemPointBinding).descView.text =
                        StringDecoder.decode(
                            byteArrayOf(),
                            129
                        )
                }
            }
        }

        init {
            (binding as CleanupItemPointBinding).actionButton.onDebouncedClick {
                onItemClickListener?.let { clickCallback ->
                    val position = layoutPosition
                    val item = dataSource().currentItems()[position] as TypeTag
                    clickCallback.onItemClick(it, position, item)
                }
            }
        }
    }
}
