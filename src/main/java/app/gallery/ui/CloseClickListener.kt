/*
 * Finishes the given preview activity whenever the attached view is clicked.
 */
package app.gallery.ui

import android.view.View
import gallery.preview.PreviewActivity

class CloseClickListener(val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
