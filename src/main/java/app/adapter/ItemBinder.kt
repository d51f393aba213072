/*
 * Forwards adapter item clicks to the owning container view as task actions.
 */
package app.adapter

import android.view.View
import app.book.model.TaskDescriptor
import app.core.base.ui.ItemClickCallback

class ItemBinder(val callback: JunkContainerView): ItemClickCallback.BucketListener {
    override fun onItemClick(root: View, position: Int, model: Any) {
        // Any model that is not a TaskDescriptor throws ClassCastException here.
        val paylod = model as TaskDescriptor
        callback.onItemAction(paylod)
    }
}
