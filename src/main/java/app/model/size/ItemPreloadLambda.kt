/*
 * Click callback for ChangeBgAdapter items. It logs the holder's position, then passes the item's
 * region code to the adapter's listener.
 */
package app.model.size

import android.view.View
import app.face.model.ParcelableSession
import app.download.util.DownloadLogger
import app.strings.StringDecoder

internal class ItemPreloadLambda(
    private val adapter: ChangeBgAdapter,
    private val holder: DetailViewHolder,
    private val item: ParcelableSession
) : kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(view: View) {
        val position = adapter.getPosition(holder)
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 66) + position)
        // The click is reported only when the position is non-negative and the item's deviceId is
        // not empty.
        if (position >= 0 && item.deviceId.isNotEmpty()) {
            adapter.listener.onItemClick(view, position, item.regionCode)
        }
    }
}
