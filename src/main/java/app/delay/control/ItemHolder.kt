package app.delay.control

import androidx.recyclerview.widget.RecyclerView

/** Gives an ad step the list row it shows in ([AdStatusConsumer2] hides the row once the ad shows). */
interface ItemHolder {
    val outer: Row

    /** The row: its view holder. */
    interface Row {
        val viewHolder: RecyclerView.ViewHolder
    }
}
