/*
 * Sorts media items largest first, since the second item's getFileSize() is compared against the
 * first's; non-MediaItem arguments fail the cast.
 */
package app.cleanup.appmanager

import app.media2.MediaItem
import java.util.Comparator

class ByTitleComparatorC<T> : Comparator<T> {
    override fun compare(photo1: T, photo2: T): Int {
        return (photo2 as MediaItem).getFileSize().compareTo((photo1 as MediaItem).getFileSize())
    }
}
