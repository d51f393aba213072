package app.adapter

import android.view.View
import app.book.model.TaskDescriptor
import app.base.adapter.ItemClickCallback

class ItemBinder(val callback: JunkContainerView): ItemClickCallback.BucketListener {
    override fun onBind(root: View, position: Int, model: Any?) {
        val paylod = model as TaskDescriptor
        callback.onItemAction(paylod)
    }
}
