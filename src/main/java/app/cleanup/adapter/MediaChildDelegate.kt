/*
 * Binds each PhraseHost to a box cell in a RecyclerView. A badge shows when state is 3, and a
 * thumbnail loads from metadata description. The box background mirrors the item's membership in
 * the shared SelectionManager and toggles it on tap. The size text shows the formatted
 * downloadedBytes. Tapping the row outside the box hands the item to clickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.base.R
import app.cleanup.base.databinding.CleanupBoxHolder
import app.selection.SelectionManager
import app.media.model2.DownloadTask as PhraseHost
import app.ui.mvvm.ItemBindingAdapter
import app.core.base.common.util.file.ByteSizeFormatter
import app.image.loader.ImageLoader

class MediaChildDelegate(
    var clickListener:(( item: PhraseHost) -> Unit)?,
    ): ItemBindingAdapter<PhraseHost>() {

    inner class ChildViewHolder(itemView: View) : ItemBindingAdapter.BindingViewHolder<PhraseHost>(itemView){
        init {
            // The item is looked up by layoutPosition at click time, so the callback gets whatever
            // item the holder shows now; nothing happens when clickListener is null.
            itemView.setOnClickListener {v->
                clickListener?.let { it1 -> it1(getAdapter().items[layoutPosition] as PhraseHost) }
            }
        }

        override fun bind(t: PhraseHost) {
            // The box click lambda below captures isSelect, so it carries this binding's state
            // from one tap to the next.
            var isSelect = false
            val binding = binding as CleanupBoxHolder

            if(t.state == 3){
                binding.badge.visibility = View.VISIBLE
            }else{
                binding.badge.visibility = View.GONE
            }
            ImageLoader.with(binding.thumbnail)
                .crossFade()
                .thumbnail(0.3f)
                .load(t.metadata?.description )
                .into(binding.thumbnail)
            // Selection is read again on every bind because holders are recycled and would
            // otherwise keep the previous item's background.
            if(SelectionManager.instance.selected.contains(t)){
                isSelect = true
                binding.box.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            }else{
                binding.box.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            // Tapping the box toggles this item's selection
            with(binding.box) {
                // Setting the listener again on each bind ties it to the current t; on an
                // unselected item, the first tap selects it and the second deselects it.
                setOnClickListener{
                   isSelect = !isSelect
                    if(isSelect) {
                        it.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                        SelectionManager.instance.select(listOf(t), false)
                    }
                    else {
                        it.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                        SelectionManager.instance.deselect(t)
                    }
                }
            }
            val sizeFormat = ByteSizeFormatter
            val size = t.downloadedBytes

            // The value and unit are joined with no separator between them.
            binding.sizeText.text = StringBuilder().append(sizeFormat.formatValue(size)).append(sizeFormat.formatUnit(size)).toString()

        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ChildViewHolder(inflater.inflate(R.layout.cleanup_item_media_child, parent,false))
    }
}
