package app.gallery.ui

import x.gallery.recycled.RecycledBinActivity
import support.observe.ChangeObserver

class ListObserver<T>(private val owner: RecycledBinActivity) : ChangeObserver<T> {
    override fun onChanged(data: T) {
        owner.allItems.clear()
        owner.allItems.addAll(data as List<*>)
        RecycledBinActivity.refreshEnabled(owner)
    }
}
