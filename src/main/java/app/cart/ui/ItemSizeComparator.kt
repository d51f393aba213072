/*
 * Compares two items by totalBytes through CoroutineUtils.compareValues; both arguments must be
 * DownloadTask, or the cast throws.
 */
package app.cart.ui

import app.util.CoroutineUtils
import app.media.model2.DownloadTask

class ItemSizeComparator<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return CoroutineUtils.compareValues((first as DownloadTask).totalBytes, (second as DownloadTask).totalBytes)
    }
}
