/*
 * Flips a batch's enabled flag on each tap and passes the new state, the batch read from the
 * adapter's list by position, and that position to the adapter's onToggle callback.
 */
package app.cleanup.adapter

import android.view.View
import app.book.model.Batch

internal class ItemCheckClickListener(
    private val holder: AdapterHolder,
    private val item: Batch,
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.enabled = !item.enabled
        val checked = item.enabled
        (holder).adapter.onToggle.invoke(
            checked,
            holder.adapter.getAdapter().items[holder.layoutPosition] as Batch,
            holder.layoutPosition
        )
    }
}
