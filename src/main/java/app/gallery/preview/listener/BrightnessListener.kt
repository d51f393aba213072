/*
 * Applies a selected value as the window brightness: the value is stored on the fragment as
 * autoRotation, a system setting read through the content resolver is reset to 0 when it reads
 * exactly 1, and the clamped value is scaled into screenBrightness.
 */
package app.gallery.preview.listener

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.gallery.preview.callback.ItemSelectCallback
import common.text.TextResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class BrightnessListener(private val fragment: MagnifierFragment) : ItemSelectCallback {

    override fun onItemSelected(value: Int) {
        with(fragment) {
            autoRotation = value
            requireActivity().run {
                val mode = autoRotation
                val flag = isSettingOn(this)
                if (flag) {
                    clearSetting(this)
                }
                // Attributes are copied, edited and assigned back, because assigning them is what
                // pushes the change to the window.
                val params = window.attributes
                params.screenBrightness = progress2Brightness(mode)
                window.attributes = params
            }
        }

    }

    private fun isSettingOn(activity: FragmentActivity): Boolean {
        return try {
            Settings.System.getInt(
                activity.contentResolver,
                TextResources.decode(byteArrayOf(), 185)
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting counts as off, so nothing is cleared.
            e.printStackTrace()
            false
        }
    }

    /**
     * 将该系统设置项置为 0
     */
    private fun clearSetting(activity: FragmentActivity) {
        Settings.System.putInt(
            activity.contentResolver, TextResources.decode(byteArrayOf(), 198),
            0
        )
    }

    /**
     * Clamps to 1..255, then divides by 255: 0 gives 1/255 ≈ 0.0039, 128 gives ≈ 0.502, and 300
     * gives 1.0.
     */
    private fun progress2Brightness(progress: Int): Float {
        var progress2 = progress
        if (progress2 > 255) {
            progress2 = 255
        } else if (progress2 < 1) {
            progress2 = 1
        }
        return progress2 * (1 / 255.0f)
    }

}
