package app.gallery.widget.adapter.listener

import android.view.View

/** Told of a tap on an item of a list: the tapped view, the item's position and the item. */
interface ItemClickCallback<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
