package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.base.R
import app.cleanup.base.databinding.CleanupBoxHolder
import app.selection.SelectionManager
import app.cleanup.model.media.PhraseHost
import app.ui.mvvm.ItemBindingAdapter
import app.common.util.text.format.size.ByteSizeFormatter
import app.image.loader.ImageLoader

class MediaChildDelegate(
    var clickListener:(( item: PhraseHost) -> Unit)?,
    ): ItemBindingAdapter<PhraseHost>() {

    inner class ChildViewHolder(itemView: View) : ItemBindingAdapter.BindingViewHolder<PhraseHost>(itemView){
        init {
            itemView.setOnClickListener {v->
                clickListener?.let { it1 -> it1(adapter.items[layoutPosition] as PhraseHost) }
            }
        }

        override fun bind(t: PhraseHost) {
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
            if(SelectionManager.instance.selected.contains(t)){
                isSelect = true
                binding.box.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            }else{
                binding.box.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            // Tapping the box toggles this item's selection
            with(binding.box) {
                setOnClickListener{
                   isSelect = !isSelect
                    if(isSelect) {
                        it.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                        SelectionManager.instance.add(t)
                    }
                    else {
                        it.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                        SelectionManager.instance.remove(t)
                    }
                }
            }
            val sizeFormat = ByteSizeFormatter.instance
            val size = t.downloadedBytes

            binding.sizeText.text = StringBuilder().append(sizeFormat.format(size)).append(sizeFormat.unit(size)).toString()

        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ChildViewHolder(inflater.inflate(R.layout.cleanup_item_media_child, parent,false))
    }
}
