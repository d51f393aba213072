/*
 * Orders media items by ascending getFileSize(), first against second, so the smallest file comes
 * first; arguments must be MediaItems.
 */
package app.cleanup.appmanager

import app.media2.MediaItem
import java.util.Comparator

class ByTitleComparatorB<T> : Comparator<T> {
    override fun compare(photo1: T, photo2: T): Int {
        return (photo1 as MediaItem).getFileSize().compareTo((photo2 as MediaItem).getFileSize())
    }
}
