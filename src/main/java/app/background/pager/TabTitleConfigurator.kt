package app.background.pager

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import app.common.ui.widget.tabs.mediator.TabConfigStrategy

internal class TabTitleConfigurator(private val fragment: BgMainFragment) : TabConfigStrategy {
    override fun onConfigureTab(o: TabLayout.Tab, i: Int) {
        o.setText(fragment.titleList()[i])
    }
}
