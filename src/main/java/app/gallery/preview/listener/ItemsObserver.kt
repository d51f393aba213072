/*
 * Rebuilds the owner's gallery list on each observed change, sometimes putting one Router-supplied
 * entry first, then shows either the empty view or the recycler view and refreshes the adapter.
 */
package app.gallery.preview.listener

import android.view.View
import androidx.core.view.isVisible
import app.core.router.Router
import app.model.parcel.LinkEntry
import base.lifecycle.Observer
import common.text.TextResources
import app.widget.GalleryController

class ItemsObserver<T>(private val owner: GalleryController) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val list = data as MutableList<LinkEntry>
        owner.items.clear()
        // Creates the shared Router here if none exists yet, so the lookups below have one.
        if (Router.instance == null) {
            Router.instance = Router()
        }
        val router = Router.instance!!
        router.lookup(TextResources.decode(byteArrayOf(), 128)).let {
            // Only a lookup result of exactly 2 adds the entry; it goes at index 0, so it appears
            // first.
            if (it == 2) {
                val url = router.lookup(TextResources.decode(byteArrayOf(), 68)) as String
                list.add(0, LinkEntry(title = url))
            }
        }

        owner.items.addAll(list)
        if (owner.items.isNullOrEmpty()) {
            owner.holder.emptyView.visibility = View.VISIBLE
            owner.holder.recyclerView.isVisible = false
        } else {
            owner.holder.emptyView.visibility = View.GONE
            owner.holder.recyclerView.isVisible = true
        }
        owner.adapter.setData(owner.items)
        owner.adapter.notifyDataSetChanged()
    }

}
