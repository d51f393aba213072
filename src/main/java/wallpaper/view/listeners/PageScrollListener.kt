/*
 * Adapts child attach and detach events from the pager layout manager into page callbacks, and
 * does nothing while no listener is set.
 */
package wallpaper.view.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

/**
 * RecyclerView 子项 attach/detach 监听。将子项状态变化转为 PageChangeCallback 回调。
 */
class PageScrollListener(@JvmField val manager: ViewPagerLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        if (manager.pageSelectedListener != null) {
            // Settling is reported only when exactly one child is attached, that is, when a single
            // page fills the view.
            val state = manager.childCount
            when (state) {
                1 -> manager.pageSelectedListener!!.onSettled()
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // A zero offset counts as moving forward, so onPageSelected gets true for any offset of 0
        // or more.
        if (manager.scrollOffset >= 0) {
            if (manager.pageSelectedListener != null) {
                // Reports the adapter position of the page that left the window, not the page
                // coming in.
                manager.pageSelectedListener!!.onPageSelected(true, manager.getPosition(view))
            }
        } else {
            if (manager.pageSelectedListener != null) {
                manager.pageSelectedListener!!.onPageSelected(false, manager.getPosition(view))
            }
        }
    }
}
