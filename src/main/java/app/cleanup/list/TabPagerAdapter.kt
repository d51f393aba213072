/*
 * Serves a fixed list of fragments, one per page, and remembers which fragment is the primary
 * page.
 */
package app.cleanup.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The fragment manager is forced non-null, so passing null throws when the adapter is constructed.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager?,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager!!) {

    val fragments: List<Fragment> = fragments

    // Fragment of the page that is currently shown
    lateinit var currentFragment: Fragment

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * currentFragment is lateinit, so reading it before the pager first calls this method throws.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        currentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
