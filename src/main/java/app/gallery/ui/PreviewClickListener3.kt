/*
 * On click, shows a dialog whose first callback removes the currently shown preview item from the
 * shared selection; the second callback does nothing.
 */
package app.gallery.ui

import android.view.View
import app.strings.ByteStringDecoder
import app.ui.media.queue.ItemSelection
import gallery.preview.PreviewActivity

class PreviewClickListener3(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PreviewActivity.showDialog(activity,
            ByteStringDecoder.decode(byteArrayOf(), 76),
            {
                val item = this.activity.items[this.activity.currentPosition]
                ItemSelection.getInstance().removeSelection(item)
            },
            {}
        )
    }
}
