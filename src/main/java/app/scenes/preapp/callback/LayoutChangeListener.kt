/*
 * Defers the finger animation until the confirm button finishes a layout pass; BatteryFragment
 * registers it only when the button is not yet laid out.
 */
package app.scenes.preapp.callback

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TabPagerHost
import com.tz.scenes.utils.FingerHelper

class LayoutChangeListener(val fragment: BatteryFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first means the animation is placed once, even though layout changes
        // repeat.
        v.removeOnLayoutChangeListener(this)
        val target = fragment
        // If the fragment is hidden now, nothing is shown, because the listener is already gone.
        if (target.isVisible) {
            val fingerHelper: FingerHelper = fragment.fingerHelperLazy.value
            val container: ConstraintLayout = (fragment.binding as TabPagerHost).container
            val confirmButton: Button = (fragment.binding as TabPagerHost).confirmButton
            target.fingerView = fingerHelper.showFingerAnimation(container, confirmButton, size = 130.0f)
        }
    }
}
