/*
 * Passes the url of its item to the onSelect callback of the holder's adapter; a null callback
 * makes the click do nothing.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.adapter.CleanupAdapter as PhraseAdapter
import app.media.model2.DownloadTask as PhraseHost

class ItemClickListener(val holder: PhraseAdapter.ItemHolder, val item: PhraseHost) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val listener = holder.adapter.onSelect
        listener?.invoke(item.url)
    }
}
