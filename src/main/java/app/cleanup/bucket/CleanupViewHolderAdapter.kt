package app.cleanup.bucket

import ui.delegate.MultiTypeAdapter

/** The media adapter that made this row: the delegate of the row's view type in the list's adapter. */
val CleanupAdapter.ViewHolder.adapter: CleanupAdapter
    get() = (bindingAdapter as MultiTypeAdapter).getDelegate(this) as CleanupAdapter
