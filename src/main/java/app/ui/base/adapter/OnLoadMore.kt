package app.ui.base.adapter

/** Asked to load the next page when a list reaches its end. */
interface OnLoadMore {
    fun onLoadMore()
}
