/*
 * When a list of tab titles arrives, rebuilds the fragment's tab pages and wires its ViewPager and
 * TabLayout. Each title becomes a WallpaperTabFragment that carries the title in its arguments and
 * is added to the fragment's itemList. The adapter is built from the fragment and the titles. A
 * mediator then links tabs to pages, and a selection listener is added before the first tab is
 * styled as selected.
 */
package app.wallpaper.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import app.download.util.DownloadLogger
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.strings.StringDecoder

class PagerSetupObserver(
    private val fragment: WallpaperFragment
) : Observer<Any?> {

    override fun onChanged(p: Any?) {
        val titles = p as List<String>
        DownloadLogger.getInstance()
            .log(StringDecoder.decode(byteArrayOf(), 102))
        // Cleared first so a repeated emission replaces the old pages instead of appending to
        // them.
        fragment.itemList.clear()
        for (title in titles) {
            val key = StringDecoder.decode(byteArrayOf(), 236)
            val tabFragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, title)
            tabFragment.arguments = bundle
            fragment.itemList.add(tabFragment)
        }

        val adapter = WallpaperPagerAdapter(fragment, titles, fragment)
        fragment.binding.viewPager.run {
            offscreenPageLimit = 1
            setSaveEnabled(false)
            setAdapter(adapter)
        }

        // Auto-refresh and smooth scrolling are enabled; TabTextConfigurator(titles) configures
        // each tab as the mediator creates it.
        val mediator = TabLayoutMediator(
            fragment.binding.tabLayout,
            fragment.binding.viewPager,
            true,
            true,
            TabTextConfigurator(titles)
        )
        mediator.attach()

        fragment.binding.tabLayout
            .addOnTabSelectedListener(TabSelectionHandler(fragment))
        // With an empty title list, getTabAt(0) returns null and that null is passed on.
        fragment.updateTabStyle(fragment.binding.tabLayout.getTabAt(0), true)
    }
}
