/*
 * Sorts ImageItem elements by imgSort as an Int in ascending order; a null imgSort or an element
 * that is not an ImageItem throws.
 */
package app.wallpaper.model

import app.image.model.ImageItem
import java.util.Comparator

class ThumbnailIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as ImageItem).imgSort!!.toInt()
            .compareTo((o2 as ImageItem).imgSort!!.toInt())
    }
}
