/*
 * Flips the enabled flag of the clicked item, reports the new state and item to the owner, then
 * redraws the header list.
 */
package app.adapter

import android.view.View
import app.book.model.Settings2
import app.core.base.ui.ItemClickCallback

class ToggleBinder(val owner: JunkContainerView): ItemClickCallback.BucketListener {
    override fun onItemClick(t: View, position: Int, model: Any) {
        val paylod = model as Settings2
        // The position indexes owner.items directly, so it must match the list the adapter shows.
        var enabled = owner.items[position].enabled
        enabled = !enabled
        owner.items[position].enabled = enabled
        var b = enabled
        val o = owner.items[position]

        owner.onExpandChanged(b, o)
        owner.headerAdapter.notifyDataSetChanged()
    }

}
