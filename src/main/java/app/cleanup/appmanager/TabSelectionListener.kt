package app.cleanup.appmanager

import app.R
import app.manager.AppManagerActivity
import app.strings.ByteStringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val activity: AppManagerActivity
) : TabLayout.ooO0oOoO {

    override fun oOOooOoo(tab: TabLayout.oooo0ooO?) {
        when (activity.pagerAdapter?.getCurrentFragment()) {
            is UseFrequencyFragment -> {
                if (activity.popupWindow == null || !activity.popupWindow!!.isShowing) {
                    activity.showPopup(ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 5))
                }
                activity.updateTabView(R.drawable.app_manager_pop_down, 0)
            }

            is AppManagerFragment -> {
                if (activity.popupWindow == null || !activity.popupWindow!!.isShowing) {
                    activity.showPopup(ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 192))
                }
                activity.updateTabView(R.drawable.app_manager_pop_down, 0)
            }

            is AppInstallTimeFragment -> {
                if (activity.popupWindow == null || !activity.popupWindow!!.isShowing) {
                    activity.showPopup(ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 41))
                }
                activity.updateTabView(R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun o0000oO(tab: TabLayout.oooo0ooO?) {
    }

    override fun oO0O0OoO(tab: TabLayout.oooo0ooO?) {
        val position = tab?.ooO0oOoO ?: return
        activity.viewPager?.currentItem = position
        activity.viewModel.selectionMap.ooO0oOoO()?.clear()
        when (position) {
            0 -> {
                activity.viewModel.loadApps(3, refresh = true)
            }

            1 -> {
                activity.viewModel.loadApps(5, refresh = true)
            }
        }
    }
}
