package app.cleanup.adapter

import ui.delegate.MultiTypeAdapter

/** The view holder of a media category row, as its check click listener names it. */
internal typealias AdapterHolder = MediaCategoryAdapter.CategoryViewHolder

/** The category adapter that made this row: the delegate of the row's view type in the list's adapter. */
internal val AdapterHolder.adapter: MediaCategoryAdapter
    get() = (bindingAdapter as MultiTypeAdapter).getDelegate(this) as MediaCategoryAdapter
