package app.magic.tab

import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

class AppBarOffsetListener(private val fragment: MagicCameraFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset < -1000) {
            fragment.binding.backToTopButton.visibility = android.view.View.VISIBLE
        } else {
            fragment.binding.backToTopButton.visibility = android.view.View.INVISIBLE
        }
    }
}
