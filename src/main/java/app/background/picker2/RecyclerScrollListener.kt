/*
 * Keeps the background list and its tab strip in step. When isEditing is set, a scroll state
 * change clears the flag and aligns the item at pageIndex to the left edge, setting the flag again
 * if the item is still off screen. Once isLoaded is set, each scroll moves the tab strip to the
 * pageMap group containing the last visible item.
 */
package app.background.picker2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.util.DownloadLogger
import app.strings.ByteStringDecoder
import app.background.edit.BackgroundEditActivity

/**
 * Scroll listener for the background list.
 * Finishes a pending move to the selected position and keeps the tab strip in step with the list.
 */
class RecyclerScrollListener(private val owner: BackgroundEditActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (owner.isEditing) {
            owner.isEditing = false
            val lm = BackgroundEditActivity.layoutManagerOf(owner)
            val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
            val pos = owner.pageIndex

            when {
                // A target at or before the first visible item is jumped to directly.
                pos <= firstVisibleItemPosition -> recyclerView.scrollToPosition(pos)
                pos <= lastVisibleItemPosition -> {
                    // Children are indexed from the first visible item, so pos 7 with first
                    // visible 5 reads child 2 and scrolls by its left offset.
                    val left = recyclerView.getChildAt(pos - firstVisibleItemPosition).left
                    recyclerView.smoothScrollBy(left, 0)
                }
                else -> {
                    // This only brings the item into view, so the flag stays set and the next
                    // state change aligns it.
                    recyclerView.scrollToPosition(pos)
                    // Target not yet on screen: try again when this scroll settles
                    owner.pageIndex = pos
                    owner.isEditing = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!owner.isLoaded) return

        val lastVisibleItemPosition = BackgroundEditActivity.layoutManagerOf(owner).findLastVisibleItemPosition()
        BackgroundEditActivity.layoutManagerOf(owner).findFirstVisibleItemPosition()

        owner.pageMap
            .filter {
                // Bounds are exclusive: with [10, 20], a last visible item of 10 or 20 selects no
                // tab.
                val value = it.value
                (value[0] < lastVisibleItemPosition && value[1] > lastVisibleItemPosition)
            }
            .forEach {
                DownloadLogger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 88) + it.key)
                owner.binding.listPanel.tabLayout.setScrollPosition(it.key, 0f, true, true)
            }
    }
}
