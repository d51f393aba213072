/*
 * Orders download tasks by totalBytes, largest first, because b is compared against a.
 */
package app.cart.ui

import app.media.model2.DownloadTask
import java.util.Comparator

class ReverseSecondaryKeyComparator<T> : Comparator<DownloadTask> {
    override fun compare(a: DownloadTask, b: DownloadTask): Int {
        return compareValues(b.totalBytes, a.totalBytes)
    }
}
