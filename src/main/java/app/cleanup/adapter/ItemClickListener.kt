package app.cleanup.adapter

import android.view.View
import app.cleanup.media.model.PhraseHost

class ItemClickListener(val holder: PhraseAdapter.ItemHolder, val item: PhraseHost) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val listener = holder.adapter.onSelect
        listener?.invoke(item.phrase!!)
    }
}
