/*
 * Steps the gallery back one image, clamping at the first position, and smooth-scrolls the
 * recycler view there.
 */
package app.gallery.preview.listener

import android.view.View
import app.widget.GalleryBinding as GalleryRecyclerHolder
import app.widget.GalleryController

/**
 * PreviousClickListener，切换上一张图。
 */
class PreviousClickListener(private val gallery: GalleryController) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 位置 - 1
        gallery.currentPosition--

        // 越界处理
        if (gallery.currentPosition < 0) {
            gallery.currentPosition = 0
        }

        val newPosition = gallery.currentPosition

        // 执行滚动
        gallery.dragState = GalleryController.GalleryDrag.NONE
        (gallery.binding as GalleryRecyclerHolder).recyclerView.smoothScrollToPosition(newPosition)
    }
}
