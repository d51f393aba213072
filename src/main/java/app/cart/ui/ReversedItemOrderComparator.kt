/*
 * Compares DownloadTask values with the arguments swapped, so 900 bytes sorts before 100.
 */
package app.cart.ui

import app.util.CoroutineUtils
import app.media.model2.DownloadTask

// Orders by downloadedBytes, largest first.
class ReversedItemOrderComparator<T> : Comparator<T> {
    /**
     * Any element that is not a DownloadTask fails the cast.
     */
    override fun compare(item: T, item2: T): Int =
        CoroutineUtils.compareValues((item2 as DownloadTask).downloadedBytes, (item as DownloadTask).downloadedBytes)
}
