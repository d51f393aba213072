/*
 * Rebuilds the camera fragment's tabs whenever the page list changes. It makes one
 * MagicTabFragment per page name, storing that name and its position in the arguments. It then
 * sets a new CameraPagerAdapter on the ViewPager, links the tabs and pages with a
 * TabLayoutMediator, adds a TabSelectionListener, and styles the first tab as selected.
 */
package app.magic.tab

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding

class PagesChangedObserver(private val fragment: MagicCameraFragment) : Observer<List<String>> {
    override fun onChanged(pages: List<String>) {
        val items = pages
        // Clearing first keeps tabEntries aligned with pages; otherwise a second update would
        // append after the old fragments.
        fragment.tabEntries.clear()
        var index = 0
        for (page in items) {
            val pageKey = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 117)
            val indexKey = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 254)
            val pageFragment = MagicTabFragment()
            val arguments = Bundle()
            arguments.putString(pageKey, page)
            // The index is the page's position, so for pages [a, b, c], b gets 1.
            arguments.putInt(indexKey, index)
            pageFragment.arguments = arguments
            fragment.tabEntries.add(pageFragment)
            index++
        }
        fragment.pagerAdapter = CameraPagerAdapter(fragment, items, fragment)
        (fragment.binding as MagicFragmentMainBinding).viewPager.offscreenPageLimit = 1
        (fragment.binding as MagicFragmentMainBinding).viewPager.isSaveEnabled = false
        (fragment.binding as MagicFragmentMainBinding).viewPager.adapter = fragment.pagerAdapter
        // The two true flags are TabLayoutMediator's autoRefresh and smoothScroll, and
        // TabConfigurator receives items for each tab.
        TabLayoutMediator(
            (fragment.binding as MagicFragmentMainBinding).tabLayout,
            (fragment.binding as MagicFragmentMainBinding).viewPager,
            true,
            true,
            TabConfigurator(fragment, items),
        ).attach()
        // Each page-list update adds one more listener to the same tabLayout.
        val tabSelectionListener = TabSelectionListener(fragment)
        (fragment.binding as MagicFragmentMainBinding).tabLayout.addOnTabSelectedListener(tabSelectionListener)
        // getTabAt(0) returns null when pages is empty, so updateTabStyle then receives null.
        fragment.updateTabStyle((fragment.binding as MagicFragmentMainBinding).tabLayout.getTabAt(0), true)
    }
}
