/*
 * Tracks horizontal drag on the gallery preview and accumulates the scrolled distance in shared
 * Ref holders. A drag start marks the gallery as dragged from the preview and resets its current
 * position to the layout manager's selection. While that mark holds, scrolled pixels are summed
 * and converted into page fractions against the pageThresh threshold.
 */
package app.gallery.preview.listener

import androidx.recyclerview.widget.RecyclerView
import app.widget.GalleryController
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * PreviewScrollListener，预览区域滑动监听。
 */
class PreviewScrollListener(
    private val gallery: GalleryController,
    private val scrolled: Ref.IntRef,
    private val pageThresh: Ref.FloatRef,
    private val fraction: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 触摸滚动
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val glm = gallery.layoutManager

            // 重置位置
            gallery.currentPosition = glm.selectedPosition
            // 标记状态
            gallery.dragState = GalleryController.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 如果是手指在滑动
        if (gallery.dragState == GalleryController.GalleryDrag.PREVIEW) {
            // 累计偏移
            scrolled.element += dx
            val scrolledAbs = abs(scrolled.element)

            // 累计距离达到可切换位置的临界值
            if (scrolledAbs > pageThresh.element) {
                // 计算页面偏移
                var dFraction: Float = scrolled.element / pageThresh.element
                // 累计小数比例
                dFraction += fraction.element
                // 修正，滚动时会出现小数
                fraction.element = dFraction - dFraction.toInt()

                // 页面偏移还原
                scrolled.element = 0
            }
        }
    }
}
