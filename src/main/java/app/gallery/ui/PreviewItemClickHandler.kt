/*
 * When a bucket item is clicked, opens a video dialog titled with the preview item at that index.
 * The item argument must be a MediaItem, or the cast throws, and the title must be non-null, or
 * the !! throws.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.albumguide.VideoDialogFragment
import app.core.base.ui.ItemClickCallback
import app.media.model.MediaItem
import gallery.preview.PreviewActivity
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 预览Item点击动作
 */
class PreviewItemClickHandler(val activity: PreviewActivity):
    ItemClickCallback.BucketListener {
    override fun onItemClick(view: View, index: Int, item: Any) {
        val item = item as MediaItem
        VideoDialogFragment(activity.items[index].title!!).apply {
            show(this@PreviewItemClickHandler.activity.supportFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 191))
        }
    }
}
