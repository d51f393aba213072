package app.cleaner.scenes.ui.binder

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.common.util.file.ByteSizeFormatter
import app.core.base.ui.ItemClickCallback
import app.download.model.FlaggedEntry

/**
 * Row of one junk entry inside a group of the junk detail list: its icon, name, size (the
 * entry's id holds the size of its files) and whether it is picked for cleaning. A click on the
 * row is reported to [listener].
 */
class FlaggedEntryBinder : ItemClickCallback<FlaggedEntry, FlaggedEntryBinder.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.child_icon)!!
        val name: TextView = view.findViewById(R.id.child_name)!!
        val size: TextView = view.findViewById(R.id.child_size)!!
        val check: CheckBox = view.findViewById(R.id.child_check)!!

        init {
            view.setOnClickListener { v ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(v, position, getAdapter().items[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_child, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: FlaggedEntry) {
        val entry = item.target
        holder.icon.setImageDrawable(entry.icon)
        holder.name.text = entry.label
        holder.size.text = ByteSizeFormatter.format(entry.id)
        holder.check.isChecked = item.enabled
    }
}
