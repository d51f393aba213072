/*
 * Compares download tasks by totalBytes, passing b's size before a's, so the argument order is
 * reversed.
 */
package app.cart.ui

import app.util.CoroutineUtils
import app.media.model2.DownloadTask

class ItemComparator<T> : Comparator<DownloadTask> {
    override fun compare(a: DownloadTask?, b: DownloadTask?): Int {
        // A null task on either side throws NullPointerException here.
        val sizeB = b!!.totalBytes
        val sizeA = a!!.totalBytes
        return CoroutineUtils.compareValues(sizeB, sizeA)
    }
}
