/*
 * Orders items by downloadedBytes, casting both values to DownloadTask and delegating to
 * CoroutineUtils.compareValues.
 */
package app.cart.ui

import app.util.CoroutineUtils
import app.media.model2.DownloadTask

class CleanItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return CoroutineUtils.compareValues((o1 as DownloadTask).downloadedBytes, (o2 as DownloadTask).downloadedBytes)
    }
}
