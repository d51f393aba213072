package app.gallery.preview.listener

import android.view.View
import e.r.rc.GalleryController

class CloseClickListener(private val activity: GalleryController) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
