/*
 * ViewPager2 adapter whose pages are kept in the parent fragment's child FragmentManager and
 * follow its lifecycle.
 */
package app.magic.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/**
 * ViewPager2 适配器
 * 页数取自传入的列表，页面取自 MagicCameraFragment 持有的子页面列表
 */
class CameraPagerAdapter(
    private val cameraFragment: MagicCameraFragment,
    private val fragments: List<*>,
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Position ranges over fragments.size, so tabEntries must hold at least that many entries,
     * each of them a Fragment.
     */
    override fun createFragment(position: Int): Fragment = cameraFragment.tabEntries[position] as Fragment

}
