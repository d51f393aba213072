/*
 * Pager adapter whose page count comes from one list while the pages themselves are taken from the
 * owning fragment's itemList.
 */
package app.wallpaper.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

// app.wallpaper.detail.WallpaperPagerAdapter
class WallpaperPagerAdapter(@JvmField val fragment: WallpaperFragment, @JvmField val fragments: List<*>, host: Fragment) : FragmentStateAdapter(host.childFragmentManager, host.lifecycle) {
    override fun getItemCount(): Int = fragments.size

    /**
     * itemList must hold at least as many entries as fragments, or this index goes out of range.
     */
    override fun createFragment(position: Int): Fragment = fragment.itemList[position]
}
