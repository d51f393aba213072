/*
 * Toggles the camera torch from the flashlight button of a MagnifierFragment. It keeps the button
 * background and the fragment's torchEnabled flag in step with the torch. The fragment's
 * permissionRequested flag overrides the toggle and forces the torch off.
 */
package app.gallery.preview.listener

import android.view.View
import app.gallery.preview.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

/**
 * FlashlightClickListener，闪光灯按钮事件。
 */
class FlashlightClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        // While permissionRequested is true, every click shows the off icon and turns the torch
        // off but leaves torchEnabled unchanged, so the next normal click still follows the old
        // flag.
        if (fragment.permissionRequested) {
            MagnifierFragment.bindingOf(fragment).flashlightButton.background =
                fragment.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
            fragment.cameraControl?.enableTorch(false)
            return
        }

        // 弹起状态，切换至点击状态，开启闪光灯
        if (!fragment.torchEnabled) {
            MagnifierFragment.bindingOf(fragment).flashlightButton.background =
                fragment.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_sel)
            // cameraControl may be null; the icon and the flag still change then, even though no
            // torch call is made.
            fragment.cameraControl?.enableTorch(true)
            fragment.torchEnabled = true
        }
        // 点击状态，切换至弹起状态，关闭闪光灯
        else {
            MagnifierFragment.bindingOf(fragment).flashlightButton.background =
                fragment.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
            fragment.cameraControl?.enableTorch(false)
            fragment.torchEnabled = false
        }
    }
}
