/*
 * Handles tab events in the app manager screen. Selecting a tab moves the pager to the same index,
 * clears the current selection and reloads the app list with a code tied to that tab. Reselecting
 * opens a popup chosen by the fragment on screen, and unselecting does nothing.
 */
package app.cleanup.appmanager

import app.R
import app.manager.AppManagerActivity
import app.strings.ByteStringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val activity: AppManagerActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (activity.pagerAdapter?.currentFragment) {
            is UseFrequencyFragment -> {
                // The popup opens only when none exists or it is hidden, but the drawable switches
                // to the down arrow either way; the first two fragments use tab 0 and the
                // install-time fragment uses tab 1.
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

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab ends the call before any state changes.
        val position = tab?.position ?: return
        activity.viewPager?.currentItem = position
        // Clearing the checked-item map before the reload drops selections left from the previous
        // tab; a null map value is skipped.
        activity.viewModel.selectionMap.getValue()?.clear()
        when (position) {
            0 -> {
                // Tab 0 loads with code 3 and tab 1 with code 5; any other position only moves the
                // pager and clears the selection.
                activity.viewModel.loadApps(3, refresh = true)
            }

            1 -> {
                activity.viewModel.loadApps(5, refresh = true)
            }
        }
    }
}
