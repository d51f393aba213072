/*
 * Handles a click in three steps: it reports a decoded event name to Tracker, dispatches another
 * decoded event through EventDispatcher, and shows galleryController, when non-null, on the
 * activity's supportFragmentManager under a decoded tag.
 */
package app.gallery.ui

import android.view.View
import app.bootstrap.EventDispatcher
import app.storage3.Tracker
import app.util.crypt.ByteTextDecoder
import common.text.TextResources
import app.widget.GalleryActivity

class PreviewClickListener(private val activity: GalleryActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val eventName = TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 163)
        Tracker.reportClick(eventName)
        EventDispatcher.dispatchEvent(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 3))
        activity.galleryController?.show(activity.supportFragmentManager, ByteTextDecoder.decode(byteArrayOf(), 186))

    }
}
