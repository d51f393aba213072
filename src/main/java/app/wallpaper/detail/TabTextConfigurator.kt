package app.wallpaper.detail

import app.widget.tabs.TabConfigStrategy
import com.google.android.material.tabs.TabLayout

class TabTextConfigurator(
    private val titles: List<*>
) : TabConfigStrategy {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position] as CharSequence?)
    }
}
