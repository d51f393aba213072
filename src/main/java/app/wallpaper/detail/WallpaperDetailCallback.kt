/*
 * Keeps the wallpaper detail fragment in step with its pager. Each onPageScrolled call stores the
 * new index in fragment.currentIndex and then either shows the play controls and preview for a
 * ShotInfo or hides them. When scrolling settles, onSettled reads that shared index and, after the
 * next layout pass, scrolls the RecyclerView to it and binds the preview again.
 */
package app.wallpaper.detail

import android.view.View

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

import app.download.util.DownloadLogger
import app.face.model.ShotInfo
import wallpaper.view.listeners.PageChangeCallback

/**
 * 壁纸详情页面的自定义页面变更回调
 *
 * 负责处理壁纸详情中的页面变更行为并管理播放按钮状态
 *
 * @property fragment 用于在页面变更时更新UI的WallpaperDetailFragment实例
 */
class WallpaperDetailCallback(
    /** 用于更新UI元素和管理滚动的WallpaperDetailFragment引用 */
    @JvmField val fragment: WallpaperDetailFragment
) : PageChangeCallback {

    /**
     * 处理页面变更
     *
     * 更新当前索引，并根据当前条目更新标题和播放按钮的状态
     *
     * @param positionOffset 新的页面索引
     * @param position 回调附带的标志，此处未使用
     */
    override fun onPageScrolled(positionOffset: Int, position: Boolean) {
        DownloadLogger.getLogger().log(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 255) + positionOffset
        )
        fragment.currentIndex = positionOffset
        // The position indexes items directly with no bounds check, so it must be a valid index.
        when (val item = fragment.items[positionOffset]) {
            is ShotInfo -> {
                fragment.binding.playView.visibility = View.VISIBLE
                fragment.bindPreviewItem(positionOffset)
                fragment.binding.titleView.text = item.title
                // A selected item gets fixed play text with the image hidden. An unselected item
                // leaves the button state to updatePlayButton.
                if (item.selected) {
                    fragment.binding.playView.setPlayText(
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 94)
                    )
                    fragment.binding.playView.setPlayImgVisible(false)
                } else {
                    fragment.updatePlayButton()
                }
            }

            else -> {
                // INVISIBLE keeps the play view's space in the layout. Non-ShotInfo items also
                // reset the presenter's player.
                fragment.binding.playView.visibility = View.INVISIBLE
                fragment.presenter.resetPlayer()
            }
        }
    }


    /**
     * 处理页面选择变更
     *
     * 记录当前页面状态的日志
     *
     * @param position 选中的页面索引
     */
    override fun onPageSelected(fromView: Boolean, position: Int) {
        // 记录页面选择变更
        DownloadLogger.getLogger().log(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 37) + position
        )

    }

    /**
     * 处理页面滚动状态排定(完成)
     *
     * 当前条目为ShotInfo时，在下一次布局时将列表滚动到当前位置并绑定预览
     */
    override fun onSettled() {
        DownloadLogger.getLogger().log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 107))
        // Uses the index stored by the last onPageScrolled call, not a parameter.
        val item = fragment.items[fragment.currentIndex]
        if (item is ShotInfo) {
            // 等待下一次布局完成后再滚动
            val layoutListener = object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.binding.recyclerView.scrollToPosition(fragment.currentIndex)
                    DownloadLogger.getLogger().log(
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 36) + fragment.currentIndex
                    )
                    fragment.bindPreviewItem(fragment.currentIndex)
                    // 移除监听器以防止多次调用
                    fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            // Each settle on a ShotInfo registers a new listener, and each listener removes itself
            // after its first call.
            fragment.binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }
}
