package app.core.base.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.delegate.ItemBinder
import ui.delegate.MultiTypeAdapter

/**
 * An [ItemBinder] whose view holders report clicks on their items to a [BucketListener].
 */
abstract class ItemClickCallback<T, VH : RecyclerView.ViewHolder> : ItemBinder<T, VH>() {

    /** Told of a click on an item: the clicked view, the item's position and the item. */
    interface BucketListener {
        fun onItemClick(view: View, position: Int, item: Any)
    }

    /** The listener the view holders report clicks to; null for none. */
    var bucketListener: BucketListener? = null

    /** The same listener as [bucketListener]. */
    var listener: BucketListener?
        get() = bucketListener
        set(value) {
            bucketListener = value
        }

    /** The adapter this binder is registered in. */
    fun viewModel(): MultiTypeAdapter = getAdapter()

    /** The same adapter as [viewModel]. */
    val viewModel: MultiTypeAdapter get() = getAdapter()

    /** The adapter's items. */
    fun MultiTypeAdapter.items(): List<Any> = items
}
