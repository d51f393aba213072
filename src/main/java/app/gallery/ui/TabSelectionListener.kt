/*
 * Feeds each observed value, cast to a LinkEntry list, into the controller's RecordAdapter,
 * creating and storing that adapter with its click handler on first use. Every change replaces all
 * adapter items.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.model.parcel.LinkEntry
import app.cleanup.albumguide.RecordAdapter
import app.widget.GalleryController

class TabSelectionListener<T>(val owner: GalleryController) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a List fails here.
        @Suppress("UNCHECKED_CAST")
        val records = value as List<LinkEntry>

        var adapter: RecordAdapter? = owner.recordAdapter
        if (adapter == null) {
            adapter = RecordAdapter()
            owner.recordAdapter = adapter
            adapter.setOnItemClickListener(ItemSelectHandler(this))
        }

        adapter?.apply {
            items.clear()
            items.addAll(records)
            listAdapter().refreshItems(items)
            listAdapter().notifyDataSetChanged()
        }
    }
}
