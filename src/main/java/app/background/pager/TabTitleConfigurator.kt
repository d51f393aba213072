/*
 * Labels each tab a TabLayoutMediator creates with the title at the same index in BgMainFragment's
 * title list, keeping tabs aligned with pages.
 */
package app.background.pager

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabConfigStrategy

internal class TabTitleConfigurator(private val fragment: BgMainFragment) : TabConfigStrategy {
    override fun onConfigureTab(o: TabLayout.Tab, i: Int) {
        o.setText(fragment.titleList()[i])
    }
}
