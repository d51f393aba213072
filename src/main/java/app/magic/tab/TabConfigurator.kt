/*
 * Tab strategy that gives each tab an inflated custom view and labels it with the title at its
 * position.
 */
package app.magic.tab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import app.magic.R

/**
 * Tab 配置
 * 为每个 Tab 加载自定义视图，并用对应位置的标题设置文字
 */
class TabConfigurator(
    private val cameraFragment: MagicCameraFragment,
    private val titles: List<*>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated with no parent, so the layout's root gets no layout params from a container.
        val inflate = cameraFragment.getLayoutInflater().inflate(R.layout.magic_camera_tab_select2, null as ViewGroup?)
        val findViewById = inflate.findViewById<View>(R.id.text)
        inflate.setTag(findViewById)
        (findViewById as TextView).text = titles[position] as CharSequence
        tab.setCustomView(inflate)
        // titles must hold a CharSequence at every position the mediator configures; the tab's own
        // text is set as well as the custom label.
        tab.text = titles[position] as CharSequence
    }
}
