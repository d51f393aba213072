package app.cart.ui

import app.book.model.Batch
import kotlin.jvm.internal.Lambda

// Inserts a batch's items after the given position, or removes them, then refreshes the adapter.
class MediaListUpdater(val owner: ItemActionFragment) : Lambda<Unit>(3), (Boolean, Batch, Int) -> Unit {
    override fun invoke(add: Boolean, batch: Batch, position: Int) {
        val vh = owner.viewHolder
        if (add) vh.list.addAll(position + 1, batch.items)
        else vh.list.removeAll(batch.items)
        vh.adapter().setData(vh.list)
        vh.adapter().notifyDataSetChanged()
    }
}
