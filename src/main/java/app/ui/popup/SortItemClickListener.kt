/*
 * Handles a tap on a sort popup row. It copies the tapped item's title to the window and marks
 * visible only the rows whose title matches it. It then runs the item's listener, refreshes the
 * adapter and closes the popup.
 */
package app.ui.popup

import android.view.View
import app.core.base.ui.ItemClickCallback.BucketListener as ItemClickCallback
import app.book.model.ListenerBinding
import com.vellafen.module.widget.SortPopWindow

class SortItemClickListener(val sortWindow: SortPopWindow) : ItemClickCallback {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // The item must be a ListenerBinding, or this cast throws.
        item as ListenerBinding
        sortWindow.title = item.title
        (sortWindow.adapter.items as List<*>).forEach {
            it as ListenerBinding
            it.visible = sortWindow.title == it.title
        }
        item.listener()
        sortWindow.adapter.notifyDataSetChanged()
        sortWindow.dismiss()
    }
}
