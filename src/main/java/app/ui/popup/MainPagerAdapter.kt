package app.ui.popup

import androidx.fragment.app.Fragment
import oOOOooo0.ooOOo.Ooooo0o.oO00Ooo0_2
import oOOOooo0.ooOOo.Ooooo0o.oO0O0

/**
 * 分页适配器，每页对应 fragments 中的一项。
 * @property fragments List<Fragment>
 */
class MainPagerAdapter(private val fragments: List<Fragment>, fm: oO00Ooo0_2) : oO0O0(fm, 1) {

    override fun o0Oo0O00(): Int {
        return fragments.size
    }

    override fun ooOoOO0(position: Int) = fragments[position]
}
