package app.ui.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.delegate.ItemBinder

/** A row binder for items of any type; [prepareHolder] readies a (possibly recycled) row before it is bound. */
abstract class ItemDelegate : ItemBinder<Any, RecyclerView.ViewHolder>() {

    /** Shows the row again: a recycled row may have been hidden for the item it held before. */
    fun prepareHolder(holder: RecyclerView.ViewHolder) {
        holder.itemView.visibility = View.VISIBLE
    }
}
