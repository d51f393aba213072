/*
 * The parameter order differs between onPageSelected and onPageScrolled.
 */
package wallpaper.view.listeners

/**
 * 页面切换回调接口。由 ViewPagerLayoutManager 触发，通知页面选中/滚动变化。
 */
interface PageChangeCallback {
    fun onSettled()
    fun onPageSelected(isNext: Boolean, index: Int)
    fun onPageScrolled(index: Int, isNext: Boolean)
}
