/*
 * Sends each selected value to the fragment's camera control as a zoom ratio and logs it; a null
 * cameraControl skips the zoom, but logging still happens.
 */
package app.gallery.preview.listener

import app.logging.FileLogger
import app.gallery.preview.callback.ItemSelectCallback
import common.text.TextResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class ZoomListener(private val fragment: MagnifierFragment) : ItemSelectCallback {

    override fun onItemSelected(value: Int) {
        fragment.cameraControl?.setZoomRatio(value.toFloat())
        FileLogger.log(TextResources.decode(byteArrayOf(), 233) + value)
    }


}
