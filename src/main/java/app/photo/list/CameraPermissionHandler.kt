/*
 * Handles the result of a camera permission request for a CameraPreviewFragment, which is passed
 * in whether the permission was granted. On a grant it starts the camera, gives the render manager
 * the preview size adjusted for orientation, and attaches a new texture view to the camera frame,
 * wired to the fragment's surface listener. On a denial it shows a short toast and finishes the
 * hosting activity.
 */
package app.photo.list

import android.widget.Toast
import app.bootstrap.EventDispatcher
import app.strings.ByteStringDecoder
import app.download.util.DownloadLogger
import app.ui.binding2.CameraMeasureBaseBinding
import app.strings.StringDecoder
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.mc.cpyr.module_photo.widget.CainTextureView
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and implementing Function1 lets this object be passed anywhere a
 * (Boolean) -> Unit callback is expected.
 */
class CameraPermissionHandler(val fragment: CameraPreviewFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        EventDispatcher.log(StringDecoder.decodeText(byteArrayOf(), 104))
        if (granted) {
            EventDispatcher.log(ByteStringDecoder.decode(byteArrayOf(), 187))
            DownloadLogger.logger().log(StringDecoder.decodeText(byteArrayOf(), 193))
            // The preview dimensions below are read only after startCamera has run.
            fragment.cameraController.startCamera()
            // Width and height are swapped when the camera orientation is rotated by 90 or 270 degrees
            val width: Int
            val height: Int
            // For example, a 1280x720 preview at orientation 90 gives a texture width of 720 and a
            // height of 1280; at 0 or 180 it stays 1280x720.
            if (fragment.cameraController.orientation == 90 || fragment.cameraController.orientation == 270) {
                width = fragment.cameraController.getPreviewHeight()
                height = fragment.cameraController.getPreviewWidth()
            } else {
                width = fragment.cameraController.getPreviewWidth()
                height = fragment.cameraController.getPreviewHeight()
            }
            val renderManager = fragment.cameraRenderer.renderManager
            renderManager.textureWidth = width
            renderManager.textureHeight = height
            // Coordinates and filter sizes are recomputed only once the view has a nonzero size;
            // until then the texture size is just stored.
            if (renderManager.viewWidth != 0 && renderManager.viewHeight != 0) {
                renderManager.adjustCoordinates()
                renderManager.updateFilterSize()
            }
            // Each grant creates a fresh texture view; the listener is set after it is added to
            // the frame.
            fragment.textureView = CainTextureView(fragment.requireContext())
            (fragment.binding as CameraMeasureBaseBinding).cameraFrame.addView(fragment.textureView)
            fragment.textureView.surfaceTextureListener = fragment.surfaceTextureListener
        } else {
            EventDispatcher.log(StringDecoder.decodeText(byteArrayOf(), 151))
            Toast.makeText(
                fragment.requireContext(),
                StringDecoder.decodeText(byteArrayOf(), 213),
                Toast.LENGTH_SHORT
            ).show()
            // A denial closes the whole activity, not only this fragment.
            fragment.requireActivity().finish()
        }
    }
}
