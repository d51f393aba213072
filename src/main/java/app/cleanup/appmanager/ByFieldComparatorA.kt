/*
 * Sorts media items newest first by comparing the second item's dateAdded against the first's; an
 * argument that is not a MediaItem fails its cast.
 */
package app.cleanup.appmanager

import app.media2.MediaItem
import java.util.Comparator

class ByFieldComparatorA<T> : Comparator<T> {
    override fun compare(photo1: T, photo2: T): Int {
        return (photo2 as MediaItem).dateAdded.compareTo((photo1 as MediaItem).dateAdded)
    }
}
