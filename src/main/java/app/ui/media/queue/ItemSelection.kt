package app.ui.media.queue

import app.media.model.MediaItem
import kotlin.LazyThreadSafetyMode
import oOOOooo0.ooOoOO0.ooO0O0O

class ItemSelection() {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { ItemSelection() }
        fun getInstance(): ItemSelection = instanceLazy.value
    }

    val items: ooO0O0O<List<MediaItem>> = ooO0O0O<List<MediaItem>>()

    fun updateSelection(mediaItems: List<MediaItem>, reload: Boolean) {
        var tempItems = ArrayList<MediaItem>()
        items.ooO0oOoO().let {
            if (it != null) tempItems.addAll(it)
        }
        if (reload) {
            tempItems.removeAll(mediaItems)
        } else {
            mediaItems.forEach { item ->
                if (!tempItems.contains(item)) {
                    tempItems.add(item);
                }
            }

        }
        items.o0ooO0o(tempItems)
    }

    fun removeSelection(item: MediaItem) {
        var tempItems = ArrayList<MediaItem>()
        items.ooO0oOoO().let {
            if (it != null) tempItems.addAll(it)
        }
        if (tempItems.contains(item)) tempItems.remove(item)
        items.o0ooO0o(tempItems)
    }
}
