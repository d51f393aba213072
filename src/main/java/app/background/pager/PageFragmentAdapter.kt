/*
 * Serves ViewPager2 pages straight from BgMainFragment's fragment and title lists, reading them on
 * every call rather than keeping its own copy.
 */
package app.background.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

internal class PageFragmentAdapter(
    private val fragment: BgMainFragment
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragment.titleList().size

    override fun createFragment(position: Int): Fragment {
        return fragment.fragmentList()[position]
    }

    /**
     * Item ids are each fragment's hashCode, and containsItem checks the same value, so fragments
     * swapped in by a rebuild count as new items.
     */
    override fun getItemId(position: Int): Long = fragment.fragmentList()[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragment.fragmentList().any { it.hashCode().toLong() == itemId }
}
