/*
 * On a tab view click, asks the view model to load backgrounds, but only when the fragment's
 * canLoad check passes.
 */
package app.background.pager

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

internal class TabClickAction(private val fragment: BgMainFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (fragment.canLoad()) {
            fragment.viewModel().loadBackgrounds()
        }
    }

}
