/*
 * Declares what a camera back end offers: start, switch and reset the camera, pick the lens, read
 * torch state and preview size, and register listeners.
 */
package camera.control

interface CameraController {
    val orientation: Int

    fun startCamera()

    fun splashOnce()

    fun isFrontFacing(): Boolean

    fun setListener(listener: CameraListener)

    fun getState(): Int

    fun getPreviewHeight(): Int

    fun getPreviewWidth(): Int

    fun switchCamera()

    fun resetCamera()

    fun toggleTorch(): Boolean

    fun setStateListener(stateListener: CameraStateListener)

    fun setFrontFacing(value: Boolean)
}
