/*
 * Mirrors horizontal drags of a preview list onto the activity's thumbnail list, but only while
 * the activity marks the preview as the drag source. Scroll distance builds up in a shared offset.
 * Once it passes the threshold, it is divided by that threshold, the whole part scrolls the
 * thumbnails, and the fraction carries over to the next step.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.widget.GalleryActivity
import app.widget.GalleryController.GalleryDrag
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class PreviewScrollListener (
    private val activity: GalleryActivity,
    private val offset: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val accumulated: Ref.FloatRef
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.galleryDrag = GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.galleryDrag == GalleryDrag.PREVIEW) {
            offset.element += dx

            if (abs(offset.element) > threshold.element) {
                val scaledDelta = offset.element / threshold.element

                val accumulatedTotal = +(scaledDelta + accumulated.element)

                // For example, offset 150, threshold 100 and carry 0.7 give 2.2: the thumbnails
                // scroll 2 px and 0.2 is kept. Negative totals truncate toward zero, so the carry
                // keeps their sign.
                accumulated.element = accumulatedTotal - accumulatedTotal.toInt()

                activity.thumbnailAdapter.recyclerView.scrollBy(accumulatedTotal.toInt(), 0)

                offset.element = 0
            }
        }
    }
}
