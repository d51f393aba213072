/*
 * Mirrors each emitted MediaItem list into the fragment's selectedItems and switches the layout
 * between an empty state and the content views, then redraws the preview adapter.
 */
package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import app.media.model.MediaItem

class ListStateObserver<T>(val owner: GalleryPreviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        t as List<MediaItem>
        owner.selectedItems.clear()
        owner.selectedItems.addAll(t)
        // The four views switch together, so either the empty layout or the summary, action and
        // recycler views show, never both.
        if (owner.selectedItems.isEmpty()) {
            owner.binding.emptyLayout.visibility = View.VISIBLE
            owner.binding.summaryView.visibility = View.GONE
            owner.binding.actionView.visibility = View.GONE
            owner.binding.recycler.visibility = View.GONE
        } else {
            owner.binding.emptyLayout.visibility = View.GONE
            owner.binding.summaryView.visibility = View.VISIBLE
            owner.binding.actionView.visibility = View.VISIBLE
            owner.binding.recycler.visibility = View.VISIBLE
        }
        owner.previewAdapter.items = owner.selectedItems
        owner.previewAdapter.notifyDataSetChanged()
    }
}
