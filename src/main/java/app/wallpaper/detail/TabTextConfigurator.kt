/*
 * Sets each tab's text to the title at the same position in the list when a TabLayoutMediator
 * builds the tabs.
 */
package app.wallpaper.detail

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabConfigStrategy
import com.google.android.material.tabs.TabLayout

class TabTextConfigurator(
    private val titles: List<*>
) : TabConfigStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position must be a valid index into titles.
        tab.setText(titles[position] as CharSequence?)
    }
}
