package app.widget

import androidx.recyclerview.widget.RecyclerView
import ui.delegate.MultiTypeAdapter

/** A [MultiTypeAdapter] of the gallery viewer's lists that keeps the list it is shown in. */
open class GalleryAdapter : MultiTypeAdapter() {

    /** The list this adapter was last attached to. */
    lateinit var recyclerView: RecyclerView
        private set

    /** Shows a copy of [list]; the caller tells the adapter of the change. */
    fun setData(list: List<Any>) {
        items = ArrayList(list)
    }

    /** The same as [setData]. */
    fun refreshItems(list: List<Any>) = setData(list)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
