package app.tabs2

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.ui.tab.model.TabItem

interface TabsView {

    fun refresh()

    /**
     * 显示标签
     * @param index 要更新的标签的索引
     * @param tab 要更新的标签
     */
    fun setTabAt(index: Int, tab: TabItem)

    /**
     * 获取 TabLayout
     */
    fun getTabLayout(): TabLayout

    /**
     * 获取 ViewPager
     */
    fun getViewPager(): ViewPager

    /**
     * 获取要显示的标签列表
     */
    fun getTabs(): List<TabItem>
}
