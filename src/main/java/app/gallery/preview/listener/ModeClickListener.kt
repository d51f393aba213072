/*
 * Each click switches the fragment's selector between ToolMode.PRIMARY and ToolMode.SECONDARY,
 * treating any non-PRIMARY value as SECONDARY, keeps isSecondaryMode matching, then calls
 * startCamera.
 */
package app.gallery.preview.listener

import android.view.View
import base.tool.ToolMode
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class ModeClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.cameraSelector == ToolMode.PRIMARY) {
            fragment.cameraSelector = ToolMode.SECONDARY
            fragment.isSecondaryMode = true
        } else {
            fragment.cameraSelector = ToolMode.PRIMARY
            fragment.isSecondaryMode = false
        }
        fragment.startCamera()
    }

}
