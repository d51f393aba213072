package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.view.View
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import com.common.sdk.core.data.prefs.sp.SpUtil
import com.vellafen.sceneslib.databinding.MagnifierFragmentBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.OnProgressCallback

private val MagnifierFragment.views: MagnifierFragmentBinding
    get() = binding as MagnifierFragmentBinding

/** The preview tools' flashlight, save and mode listeners (app/gallery/preview/listener) under the names the fragment uses. */
typealias FlashClickListener = app.gallery.preview.listener.FlashlightClickListener
typealias CaptureClickListener = app.gallery.preview.listener.MagnifierSaveClickListener
typealias SwitchCameraClickListener = app.gallery.preview.listener.ModeClickListener

/** Hides the first-use tip for good. */
class TipClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.views.tipText.visibility = View.GONE
        SpUtil.putBoolean(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 43), true)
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
