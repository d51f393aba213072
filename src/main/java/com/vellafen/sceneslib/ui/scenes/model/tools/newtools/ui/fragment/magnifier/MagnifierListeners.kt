package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import com.common.sdk.core.data.prefs.sp.SpUtil
import com.vellafen.baselib.util.ToastUtil
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.MagnifierFragmentBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.OnProgressCallback

private val MagnifierFragment.views: MagnifierFragmentBinding
    get() = binding as MagnifierFragmentBinding

/** Hides the first-use tip for good. */
class TipClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.views.tipText.visibility = View.GONE
        SpUtil.putBoolean(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 43), true)
    }
}

/** Turns the torch on or off. */
class FlashClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.torchEnabled = !fragment.torchEnabled
        fragment.cameraControl?.enableTorch(fragment.torchEnabled)
        fragment.views.flashButton.isSelected = fragment.torchEnabled
    }
}

/** Switches the photo's aspect ratio between 4:3 and 16:9 and restarts the camera with it. */
class AspectRatioClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.aspectRatioIndex = if (fragment.aspectRatioIndex == 0) 1 else 0
        fragment.views.aspectRatioButton.isSelected = fragment.aspectRatioIndex == 1
        fragment.startCamera()
    }
}

/** Switches between the back and the front camera. */
class SwitchCameraClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.cameraSelector = if (fragment.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        fragment.startCamera()
    }
}

/** Takes a photo into the magnifier's photo file and tells whether it was saved. */
class CaptureClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val capture = fragment.imageCapture ?: return
        val file = fragment.photoFile ?: return
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, fragment.mainExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                if (!fragment.isAdded) return
                ToastUtil.show(fragment.getString(R.string.magnifier_photo_saved, file.absolutePath))
            }

            override fun onError(exception: ImageCaptureException) {
                if (!fragment.isAdded) return
                ToastUtil.show(fragment.getString(R.string.magnifier_photo_failed))
            }
        })
    }
}

/** Zooms in as the zoom-in bar goes up (0..100 from the widest to the narrowest view). */
class ZoomInProgressCallback(private val fragment: MagnifierFragment) : OnProgressCallback {
    override fun onProgressChanged(progress: Int) {
        fragment.cameraControl?.setLinearZoom(progress.coerceIn(0, 100) / 100f)
    }
}

/** Zooms out as the zoom-out bar goes up (0..100 from the narrowest to the widest view). */
class ZoomOutProgressCallback(private val fragment: MagnifierFragment) : OnProgressCallback {
    override fun onProgressChanged(progress: Int) {
        fragment.cameraControl?.setLinearZoom(1f - progress.coerceIn(0, 100) / 100f)
    }
}

/** Focuses the camera on the tapped point of the preview. */
class MagnifierTapToFocusListener2(
    private val fragment: MagnifierFragment,
    private val zoomState: LiveData<ZoomState>?
) : CameraXPreviewViewTouchListener2.TapListener {
    override fun onTap(x: Float, y: Float) {
        val control = fragment.cameraControl ?: return
        val point = fragment.views.previewView.getMeteringPointFactory().createPoint(x, y)
        control.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }
}
