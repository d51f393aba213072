package wallpaper.view.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

/**
 * RecyclerView 子项 attach/detach 监听。将子项状态变化转为 PageChangeCallback 回调。
 */
class PageScrollListener(@JvmField val manager: ViewPagerLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {

    override fun ooO0oOoO(view: View) {
        if (manager.pageListener != null) {
            val state = manager.o0ooOooo()
            when (state) {
                1 -> manager.pageListener!!.onSettled()
            }
        }
    }

    override fun oO0O0OoO(view: View) {
        if (manager.scrollOffset >= 0) {
            if (manager.pageListener != null) {
                manager.pageListener!!.onPageSelected(true, manager.ooO0oo(view))
            }
        } else {
            if (manager.pageListener != null) {
                manager.pageListener!!.onPageSelected(false, manager.ooO0oo(view))
            }
        }
        manager.pageListener!!.onPageSelected(true, manager.ooO0oo(view))
    }
}
