/*
 * Fragment pager adapter backed by parallel lists of fragments and titles, with the page count
 * taken from the fragment list alone.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import x.gallery.recycled.RecycledBinActivity
import androidx.fragment.app.FragmentPagerAdapter as PagerFragmentAdapter
import androidx.fragment.app.FragmentManager as PagerFragmentManager

class PreviewPagerAdapter(activity: RecycledBinActivity, private val fragments: List<Any>, private val titles: List<Any>, fragmentManager: PagerFragmentManager, codeBundle: Int) : PagerFragmentAdapter(fragmentManager, codeBundle) {
    override fun getItem(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The titles list must be at least as long as the fragments list and hold CharSequence
        // values, or this index or cast fails.
        return titles[position] as CharSequence
    }
}
