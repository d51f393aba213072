/*
 * Backs a view pager with a fixed fragment list. The page count is the list size, and each
 * position returns the fragment at that index.
 */
package app.ui.popup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 分页适配器，每页对应 fragments 中的一项。
 * @property fragments List<Fragment>
 */
class MainPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int) = fragments[position]
}
