/*
 * On click, copies the activity's picked media items into a new list and reports a click event. It
 * then shows a confirmation dialog whose listener is a DeleteItemsAction built on that same copy.
 */
package app.gallery.ui

import android.view.View
import app.strings.StringDecoder
import app.storage3.Tracker
import app.cleanup.albumguide.RecycledConfirmDialog
import app.media.model.MediaItem
import x.gallery.recycled.RecycledBinActivity

class MenuClickListener(private val activity: RecycledBinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val list = activity.pickList()
        val clickEvent = StringDecoder.decode(byteArrayOf(), 153)
        Tracker.reportClick(clickEvent)
        // The dialog and its action share this new list rather than the list returned by pickList.
        val temp = arrayListOf<MediaItem>().apply {
            addAll(list)
        }
        RecycledConfirmDialog().apply {
            setData(temp, StringDecoder.decode(byteArrayOf(), 107))
            setListener(DeleteItemsAction(temp))
        }.show( activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 136))
    }
}
