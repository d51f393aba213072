/*
 * A callback that accepts a download task and ignores it.
 */
package app.cart.ui

import app.media.model2.DownloadTask

object ItemTrackingLambda : Function1<DownloadTask, Unit> {
    override fun invoke(downloadTask: DownloadTask) {
        // Do nothing
    }
}
