/*
 * Shows DownloadTask items as selectable rows in a RecyclerView. Each row takes its name from the
 * task url, an icon from the url's file type and a size label from downloadedBytes. Selection
 * lives in the shared SelectionManager singleton rather than in the views, so every bind reads it
 * again; tapping the row or its checkbox toggles the item there and redraws that row.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.media.model2.DownloadTask
import app.storage.FileUtils2
import app.databinding.ItemViews
import app.selection.SelectionManager
import app.ui.mvvm.ItemBindingAdapter
import app.core.base.common.util.file.ByteSizeFormatter
import app.util.text.codec.cipher.StringCipher

class CleanupAdapter(
    var onSelect: (url: String) -> Unit,
) : ItemBindingAdapter<DownloadTask>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(itemView: View) : BindingViewHolder<DownloadTask>(itemView) {
        /**
         * Casting fails with ClassCastException if the holder's binding is not an ItemViews.
         */
        override val binding get() = super.binding as ItemViews
        val adapter get() = this@CleanupAdapter

        override fun bind(item: DownloadTask) {
            binding.nameView.text = item.url
            // Recycled views keep old backgrounds, so both branches set one explicitly.
            if (SelectionManager.instance.selected.contains(item)) binding.boxView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            else binding.boxView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            // notifyItemChanged makes bind run again for this row, which repaints the box from the
            // new selection state.
            binding.checkBox.setOnClickListener { SelectionManager.instance.toggle(item); this@CleanupAdapter.getAdapter().notifyItemChanged(layoutPosition) }
            itemView.setOnClickListener { SelectionManager.instance.toggle(item); this@CleanupAdapter.getAdapter().notifyItemChanged(layoutPosition) }
            // Icon taps go to ItemClickListener instead of toggling selection.
            binding.iconView.setOnClickListener(ItemClickListener(this, item))
            // The first matching type check picks the icon; a null url leaves the icon unchanged.
            item.url?.let { url ->
                if (FileUtils2.isImageFile(url)) binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_img)
                else if (FileUtils2.isDocumentFile(url)) binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_document)
                else if (FileUtils2.isAudioFile(url)) binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                else if (FileUtils2.isVideoFile(url)) binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_video)
                else if (FileUtils2.isApkFile(url)) binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                else binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
            }
            // Size label: encrypted prefix, then formatted number and unit
            binding.sizeView.text = StringCipher.decryptToBuilder(byteArrayOf(), 193, binding.sizeView)
                .append(ByteSizeFormatter.formatValue(item.downloadedBytes))
                .append(ByteSizeFormatter.formatUnit(item.downloadedBytes)).toString()
        }
    }
}
