/*
 * Compares media items by queryId with the two arguments swapped, which turns an ascending
 * comparison into a descending one.
 */
package app.cleanup.appmanager

import app.media2.MediaItem
import app.util.CoroutineUtils
import java.util.Comparator

// Orders items by descending queryId.
class ReverseOrderComparator<T> : Comparator<MediaItem> {
    override fun compare(left: MediaItem, right: MediaItem) =
        CoroutineUtils.compareValues(right.queryId(), left.queryId())
}
