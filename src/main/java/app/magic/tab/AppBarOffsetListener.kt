/*
 * Shows the fragment's action button once the app bar has scrolled more than 1000 pixels up, and
 * hides it otherwise, on every offset change.
 */
package app.magic.tab

import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding

class AppBarOffsetListener(private val fragment: MagicCameraFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets grow more negative as the bar collapses: -1000 keeps the button invisible, while
        // -1001 shows it.
        if (verticalOffset < -1000) {
            (fragment.binding as MagicFragmentMainBinding).btnAction.visibility = android.view.View.VISIBLE
        } else {
            (fragment.binding as MagicFragmentMainBinding).btnAction.visibility = android.view.View.INVISIBLE
        }
    }
}
