/*
 * Keeps one shared list of selected media items in LiveData. Each change copies the current list,
 * edits the copy and posts it, so observers always get a new list object.
 */
package app.ui.media.queue

import app.media.model.MediaItem
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

class ItemSelection() {

    companion object {
        /**
         * The instance is made on the first getInstance call, with no locking around its creation.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { ItemSelection() }
        fun getInstance(): ItemSelection = instanceLazy.value
    }

    val items: MutableLiveData<List<MediaItem>> = MutableLiveData<List<MediaItem>>()

    fun updateSelection(mediaItems: List<MediaItem>, reload: Boolean) {
        var tempItems = ArrayList<MediaItem>()
        items.getValue().let {
            if (it != null) tempItems.addAll(it)
        }
        // With reload true the given items are removed; otherwise they are appended without
        // duplicates, e.g. [a,b] plus [b,c] gives [a,b,c].
        if (reload) {
            tempItems.removeAll(mediaItems)
        } else {
            mediaItems.forEach { item ->
                if (!tempItems.contains(item)) {
                    tempItems.add(item);
                }
            }

        }
        // postValue applies the list on the main thread later, so getValue may still return the
        // previous list right after.
        items.postValue(tempItems)
    }

    fun removeSelection(item: MediaItem) {
        var tempItems = ArrayList<MediaItem>()
        items.getValue().let {
            if (it != null) tempItems.addAll(it)
        }
        if (tempItems.contains(item)) tempItems.remove(item)
        items.postValue(tempItems)
    }
}
