package app.cleanup.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import oOOOooo0.ooOOo.Ooooo0o.oO00Ooo0_2
import oOOOooo0.ooOOo.Ooooo0o.oO0O0

class TabPagerAdapter(
    fragmentManager: oO00Ooo0_2?,
    fragments: ArrayList<Fragment>
) : oO0O0(fragmentManager!!) {

    val fragments: List<Fragment> = fragments

    // Fragment of the page that is currently shown
    lateinit var currentFragment: Fragment

    override fun o0Oo0O00(): Int {
        return fragments.size
    }

    override fun oOO00OOO(container: ViewGroup, position: Int, obj: Any) {
        currentFragment = obj as Fragment
        super.oOO00OOO(container, position, obj)
    }

    override fun ooOoOO0(position: Int): Fragment {
        return fragments[position]
    }
}
