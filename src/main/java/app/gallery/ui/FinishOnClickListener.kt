/*
 * Closes the given GalleryController by calling its finish() on any click.
 */
package app.gallery.ui

import android.view.View
import app.widget.GalleryController

class FinishOnClickListener(val activity: GalleryController) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
