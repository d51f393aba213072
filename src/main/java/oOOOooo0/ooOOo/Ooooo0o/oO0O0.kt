package oOOOooo0.ooOOo.Ooooo0o

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pager adapter that keeps one fragment per page (androidx.fragment.app.FragmentPagerAdapter),
 * with the members its subclasses override under the names they use.
 */
@Suppress("DEPRECATION")
abstract class oO0O0 : FragmentPagerAdapter {

    constructor(fm: FragmentManager) : super(fm)

    /** [behavior] 1 resumes only the fragment of the current page. */
    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

    /** getCount: the number of pages. */
    abstract fun o0Oo0O00(): Int

    /** getItem: the fragment of the page at [position]. */
    abstract fun ooOoOO0(position: Int): Fragment

    /** setPrimaryItem: [obj] is the fragment of the page now shown. */
    open fun oOO00OOO(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
    }

    final override fun getCount(): Int = o0Oo0O00()

    final override fun getItem(position: Int): Fragment = ooOoOO0(position)

    final override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        oOO00OOO(container, position, obj)
    }
}
