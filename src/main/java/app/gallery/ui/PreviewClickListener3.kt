package app.gallery.ui

import android.view.View
import app.strings.ByteStringDecoder
import app.ui.media.queue.ItemSelection
import gallery.preview.PreviewActivity

class PreviewClickListener3(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showDialog(
            ByteStringDecoder.decode(byteArrayOf(), 76),
            {
                val item = this.activity.items[this.activity.currentPosition]
                ItemSelection.instance.removeSelection(item)
            },
            {}
        )
    }
}
