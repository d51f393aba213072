package app.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row's view holder: the row's view. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
