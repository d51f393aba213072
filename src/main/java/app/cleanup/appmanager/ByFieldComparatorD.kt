/*
 * Sorts media items in ascending dateAdded order, first against second; each argument must be a
 * MediaItem or the cast throws.
 */
package app.cleanup.appmanager

import app.media2.MediaItem
import java.util.Comparator

class ByFieldComparatorD<T> : Comparator<T> {
    override fun compare(photo1: T, photo2: T): Int {
        return (photo1 as MediaItem).dateAdded.compareTo((photo2 as MediaItem).dateAdded)
    }
}
