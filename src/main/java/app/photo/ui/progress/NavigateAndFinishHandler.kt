package app.photo.ui.progress

import android.app.Activity
import android.content.Intent
import photo.preview.PhotoPreviewActivity

/**
 * Told the code the scan-result dialog finished with: -3 (the result is ready) opens the photo
 * result container; every code closes the scan page.
 */
class NavigateAndFinishHandler(private val activity: Activity) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == RESULT_READY) {
            activity.startActivity(Intent(activity, PhotoPreviewActivity::class.java))
        }
        activity.finish()
    }

    companion object {
        /** The code the dialog finishes with once the face result and the scan animation are done. */
        const val RESULT_READY = -3
    }
}
