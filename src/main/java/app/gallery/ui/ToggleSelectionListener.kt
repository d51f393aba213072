/*
 * Click listener that toggles an item in the shared selection by copying the current list, adding
 * or removing the item, and publishing the copy.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.bucket.CleanupAdapter.ItemClickListener
import app.media.model.MediaItem
import app.ui.media.queue.ItemSelection

class ToggleSelectionListener : ItemClickListener<MediaItem> {
    override fun onItemClick(view: View, position: Int, item: MediaItem) {
        val selection = ItemSelection.getInstance()
        val currentList = selection.items.value
        // A fresh list is published instead of mutating the old one, so observers get a new value;
        // a null current value starts from empty.
        val newList = ArrayList<MediaItem>()
        if (currentList != null) {
            newList.addAll(currentList)
        }
        if (!newList.contains(item)) {
            newList.add(item)
        } else {
            newList.remove(item)
        }
        val selection2 = newList as List<MediaItem>
        selection.items.value = selection2
    }
}
