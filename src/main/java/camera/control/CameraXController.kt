/*
 * Implements the camera interface on CameraX by binding a preview use case and an image analysis
 * use case to one lifecycle owner. startCamera unbinds everything, rebuilds both use cases for the
 * current lens at 720 by 1280, and binds them again; switchCamera and resetCamera go through the
 * same unbind step. Torch handling has two stages: toggleTorch only flips a stored state on the
 * rear lens, and splashOnce reads that state to light the torch briefly. The preview size getters
 * swap width and height by orientation.
 */
package camera.control

import android.annotation.SuppressLint
import android.util.Size

import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.core.di.AppComponentHolder
import app.download.util.DownloadLogger
import app.util.text.codec.cipher.StringCipher

import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

import java.util.concurrent.Executor

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * Nothing is bound at construction; the camera runs only after startCamera is called.
 */
class CameraXController constructor(lifecycleOwner: LifecycleOwner, executor: Executor) :
    CameraController {

    private var stateListener: CameraStateListener? = null

    /**
     * Created by createUseCases, so reading it before the first startCamera throws; switchCamera,
     * and splashOnce when armed, need the camera started first.
     */
    lateinit var preview: Preview

    /**
     * Rebuilt together with preview on every start, so both use cases share the current lens and
     * resolution.
     */
    lateinit var imageAnalysis: ImageAnalysis
    private var listener: CameraListener? = null
    private var eventsListener: CameraEvents? = null

    /**
     * Torch states are plain ints: 0 is off, and torchStateOn is the armed value that splashOnce
     * checks.
     */
    private val torchStateOn = 1
    private val landscapeWidth = 720

    private val landscapeHeight = 1280

    /**
     * Target resolution for both use cases, passed as width 720 and height 1280.
     */
    private var portraitWidth = 720

    private var portraitHeight = 1280

    /**
     * Read only when use cases are built, so a change takes effect at the next startCamera.
     */
    private var frontFacing = true

    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Returns the stored torch state, 0 or 1, not a CameraX camera state.
     */
    override fun getState(): Int {
        return mTorchState
    }

    /**
     * Rotation in degrees; 90 and 270 make the preview getters swap width and height.
     */
    override var orientation = 90


    /**
     * Reset to 0 by every createUseCases, so starting or switching the camera disarms the torch.
     */
    private var mTorchState = 0

    /**
     * The controller starts on the front lens at orientation 90.
     */
    init {
        DownloadLogger.getLogger().log(oOOooOoo.oo00000O(byteArrayOf(),112))
        this.lifecycleOwner = lifecycleOwner
        frontFacing = true
        orientation = 90
    }


    /**
     * Builds both use cases for the current lens but does not bind them; startCamera does the
     * binding.
     */
    fun createUseCases() {
        mTorchState = 0
        val config: PreviewConfig
        val prevWidth = portraitWidth
        val prevHeight = portraitHeight
        config = PreviewConfig.Builder()
            .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(prevWidth, prevHeight)).build()
        preview = Preview(config)
        preview.setOnPreviewOutputUpdateListener(object :
            Preview.OnPreviewOutputUpdateListener {
            override fun onUpdated(output: Preview.PreviewOutput) {
            }
        })

        // ACQUIRE_LATEST_IMAGE keeps only the newest frame, so slow analysis drops older frames
        // instead of queuing them.
        val analysisConfig = ImageAnalysisConfig.Builder()
            .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(prevWidth, prevHeight))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE).build()
        imageAnalysis = ImageAnalysis(analysisConfig)
    }


    override fun startCamera() {
        // Old use cases are unbound first so a restart replaces them rather than adding a second
        // set to the lifecycle.
        CameraX.unbindAll()
        createUseCases()
        CameraX.bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        // The torch is off after each bind, matching the reset torch state.
        preview.enableTorch(false)
    }


    /**
     * Flashes the torch for half a second, only on the rear lens and only when toggleTorch has
     * armed it; the state stays armed, so each call flashes again.
     */
    override fun splashOnce() {
        DownloadLogger.getLogger().log(StringCipher.decode(byteArrayOf(),78) + frontFacing + StringCipher.decode(byteArrayOf(),26) + mTorchState)
        if (!frontFacing && mTorchState == 1) {
            preview.enableTorch(true)
            // Each call opens a new main-thread scope, and the torch is switched off there 500 ms
            // later.
            MainScope().launch {
                delay(500)
                preview.enableTorch(false)
            }
        }
    }

    override fun isFrontFacing(): Boolean {
        return frontFacing
    }

    override fun setListener(listener: CameraListener) {
        this.listener = listener
    }

    /**
     * With the defaults, orientation 90 gives height 720 and width 1280, the rotated frame size.
     */
    override fun getPreviewHeight(): Int {
        return if (orientation == 90 || orientation == 270) portraitWidth else this.portraitHeight
    }

    override fun getPreviewWidth(): Int {
        return if (orientation == 90 || orientation == 270) portraitHeight else this.portraitWidth
    }

    /**
     * The torch goes off and the use cases are unbound before the lens flips, and then startCamera
     * builds use cases for the new lens.
     */
    override fun switchCamera() {
        preview.enableTorch(false)
        resetCamera()
        frontFacing = !frontFacing
        startCamera()
    }

    @SuppressLint("RestrictedApi")
    override fun resetCamera() {
        // Looks up the camera for the current lens, then unbinds every use case; nothing stays
        // bound until startCamera runs again.
        CameraX.getCameraWithLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
    }

    /**
     * Changes only the stored torch state, since the torch itself lights only in splashOnce; it
     * returns true just when the state moves from 0 to 1.
     */
    override fun toggleTorch(): Boolean {
        if (frontFacing) {
            //전면 카메라인경우
            val msg = oOOooOoo.oo00000O(byteArrayOf(),231)
            // On the front lens a toast informs the user, the state is left unchanged and the
            // result is false.
            val context = AppComponentHolder.baseAppComponent.application()
            Toasty.custom(context, msg, AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(context, R.color.infoColor), ContextCompat.getColor(context, R.color.defaultTextColor), 0, true, true).show()
        } else {
            //후면 카메라인경우
            if (mTorchState == 0) {
                mTorchState = torchStateOn
                return true
            } else if (mTorchState == torchStateOn) {
                mTorchState = 0
            }
        }
        return false
    }

    override fun setStateListener(stateListener: CameraStateListener) {
        this.stateListener = stateListener
    }

    fun setEventsListener(eventsListener: CameraEvents) {
        this.eventsListener = eventsListener
    }

    /**
     * Does not restart the camera; the bound use cases keep the old lens until startCamera runs.
     */
    override fun setFrontFacing(value: Boolean) {
        this.frontFacing = value
    }

}
