/*
 * Orders download tasks by downloadedBytes, smallest first, when used to sort task lists.
 */
package app.cart.ui

import app.media.model2.DownloadTask
import java.util.Comparator

class PrimaryKeyComparator<T> : Comparator<DownloadTask> {
    override fun compare(a: DownloadTask, b: DownloadTask): Int {
        return compareValues(a.downloadedBytes, b.downloadedBytes)
    }
}
