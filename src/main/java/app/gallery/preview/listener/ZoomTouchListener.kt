/*
 * Turns a pinch ratio from the preview touch listener into a zoom value for the fragment's camera
 * control and mirrors that value on the seek bar; the other touch callbacks do nothing.
 */
package app.gallery.preview.listener

import androidx.lifecycle.LiveData
import app.core.lib.base.debug.log.Logger
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import oOOOooo0.ooO0oOoO.oO0O0OoO.oOOO0oo

/**
 * 预览区域缩放手势监听。
 */
class ZoomTouchListener(
    private val fragment: MagnifierFragment,
    private val cameraZoomState: LiveData<oOOO0oo>?
) : CameraXPreviewViewTouchListener2.OnTouchCallback {
    override fun onZoom(ratio: Float) {
        // Nothing happens when the LiveData is null or holds no value yet.
        cameraZoomState?.value?.let {
            val maxZoomRatio = it.o0000oO()
            // For example, maxZoomRatio 8 and ratio 0.5 give 4.0; a result of 3.7 would set the
            // seek bar progress to 3 because toInt truncates.
            val zoomRatio = maxZoomRatio * ratio
            fragment.cameraControl?.o0000oO(zoomRatio)
            MagnifierFragment.bindingOf(fragment).seekBar.progress = zoomRatio.toInt()

            Logger.d(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 26) + zoomRatio +
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 247) + ratio +
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 35) + maxZoomRatio
            )
        }
    }

    override fun onTouchStart(x: Float, y: Float) {

    }

    override fun onTouchMove(x: Float, y: Float) {

    }

    override fun onTouchEnd(x: Float, y: Float) {

    }
}
