/*
 * Click handler that scrolls the current tab's list back to the top and resets the AppBar offset.
 */
package app.magic.tab

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding as MagicCameraBinding
import app.magic.databinding.MagicTabBinding

/**
 * 点击回到顶部
 * AppBar 已偏移时，把当前页的列表滚回顶部并复位 AppBar 偏移
 */
class ScrollToTopClickListener(
    private val cameraFragment: MagicCameraFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The behavior is read from tabBar's CoordinatorLayout params; any behavior other than
        // AppBarLayout.Behavior makes the click do nothing.
        val behavior = ((cameraFragment.binding as MagicCameraBinding).tabBar
            .layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            // Nothing happens when the offset is already 0 or there are no tab entries; the entry
            // at currentIndex must be a MagicTabFragment.
            if (behavior.topAndBottomOffset != 0 && cameraFragment.tabEntries.size > 0) {
                ((cameraFragment.tabEntries[cameraFragment.currentIndex] as MagicTabFragment).binding as MagicTabBinding)
                    .recyclerView.scrollToPosition(0)
                behavior.topAndBottomOffset = 0
            }
        }
    }
}
