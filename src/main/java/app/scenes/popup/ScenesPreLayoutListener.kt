/*
 * Waits for the action button's next layout change and unregisters itself, so it runs once. If the
 * fragment is still visible, it shows the finger animation and stores the view so onDestroyView
 * can remove it.
 */
package app.scenes.popup

import android.view.View

class ScenesPreLayoutListener(val fragment : PopupScenesPreFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v : View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelperLazy.value.showFingerAnimation(fragment.binding.container, fragment.binding.actionButton, yPaddingDp = 130f)
        }
    }
}
