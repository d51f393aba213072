/*
 * Wraps the dialog's one VideoView, found once under the root and tagged onto it, so that bind on
 * the same view returns the existing binding rather than a new one.
 */
package app.cleanup.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of cleanupx_dialog_video (the data-binding plugin is not to be had): the
 * video the album's video dialog plays.
 */
class CleanupxDialogVideoBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val videoView: VideoView = root.findViewById<VideoView>(R.id.video_view)!!

    /**
     * Runs after the lookup above, so the root is tagged only once the VideoView was found.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupxDialogVideoBinding =
            CleanupxDialogVideoBinding(inflater.inflate(R.layout.cleanupx_dialog_video, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * getBinding reads the tag set in init. A view without that tag, or tagged with another
         * binding type, gets a new binding.
         */
        @JvmStatic
        fun bind(view: View): CleanupxDialogVideoBinding =
            (getBinding(view) as? CleanupxDialogVideoBinding) ?: CleanupxDialogVideoBinding(view)
    }
}
