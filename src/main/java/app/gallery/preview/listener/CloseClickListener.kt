/*
 * Closes the given GalleryController on any click by calling finish.
 */
package app.gallery.preview.listener

import android.view.View
import app.widget.GalleryController

class CloseClickListener(private val activity: GalleryController) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
