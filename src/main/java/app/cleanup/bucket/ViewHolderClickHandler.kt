/*
 * Forwards a click to the adapter's bucketListener with the holder's current layoutPosition and
 * the item at that index, and does nothing when no listener is set.
 */
package app.cleanup.bucket

import android.view.View
import app.media.model.MediaItem

class ViewHolderClickHandler(val holder: CleanupAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = holder.adapter.bucketListener
        if (listener != null) {
            val position = holder.layoutPosition
            val item = holder.adapter.viewModel.items[position] as MediaItem
            listener.onItemClick(view, position, item)
        }
    }
}
