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
        (holder).adapter.listener.invoke(
            checked,
            holder.adapter.adapter.data[holder.layoutPosition] as Batch,
            holder.layoutPosition
        )
    }
}
