package base.tool

import androidx.camera.core.CameraSelector

/** The magnifier's two camera modes: the back camera first, the front camera second. */
object ToolMode {
    @JvmField
    val PRIMARY: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    @JvmField
    val SECONDARY: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
}
