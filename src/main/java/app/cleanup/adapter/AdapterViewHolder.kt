package app.cleanup.adapter

import ui.delegate.MultiTypeAdapter

/** The view holder of a media child cell (check box over a thumbnail), as its box click listener names it. */
internal typealias AdapterViewHolder = MediaChildDelegate.ChildViewHolder

/** The child delegate that made this cell: the delegate of the cell's view type in the list's adapter. */
internal val AdapterViewHolder.binder: MediaChildDelegate
    get() = (bindingAdapter as MultiTypeAdapter).getDelegate(this) as MediaChildDelegate
