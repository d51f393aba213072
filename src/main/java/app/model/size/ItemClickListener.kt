/*
 * Click listener for detail image items. It logs a decoded message, then reports the holder's
 * current position to the adapter's listener.
 */
package app.model.size

import android.view.View
import app.download.util.DownloadLogger
import lib.text.codec.impl.TextDecoder

internal class ItemClickListener(
    private val adapter: WallpaperDetailAdapter,
    private val holder: DetailImageViewHolder
) : android.view.View.OnClickListener {
    override fun onClick(view: View) {
        DownloadLogger.getLogger().log(TextDecoder.decode(byteArrayOf(), 160))
        // The position is looked up when the click happens, not stored when the listener is made.
        val position = adapter.getPosition(holder)
        adapter.listener.onItemClick(view, position)
    }
}
