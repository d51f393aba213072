/*
 * Runs a camera screen that shows a live preview, takes still photos and feeds frames to an
 * analysis use case, all bound to this fragment's lifecycle through CameraX. Buttons and zoom bars
 * forward their events to listener objects that get this fragment. startCamera is called from
 * initView once permission is held, or after a permission result with code 101, and again on every
 * onResume. onPause and onStop unbind the use cases. A photo picked from the gallery comes back
 * through onActivityResult, where its file path is stored and a routed screen is opened.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.gallery.preview.listener.ZoomTouchListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.sdk.core.data.prefs.sp.SpUtil
import com.common.sdk.core.log.util.Logger
import com.common.sdk.core.storage.kv.KvStore
import com.vellafen.baselib.base.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel
import com.vellafen.baselib.util.ToastUtil
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.MagnifierFragmentBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.util.MagnifierImageUtils
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.util.MagnifierPermissions
import app.magnifier.viewmodel.MagnifierViewModel as NewToolsViewModel
import app.magnifier.viewmodel.ViewModelFactory as NewToolsViewModelFactory

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseFragment() {
    /**
     * Read from the last successful bind; its zoom state is handed to the tap and zoom touch
     * listeners.
     */
    var camera: CameraInfo? = null
    /**
     * Taken from the same bound camera as camera and replaced on every successful bind.
     */
    var cameraControl: CameraControl? = null
    var preview: Preview? = null
    var cameraProvider: ProcessCameraProvider? = null
    var imageCapture: ImageCapture? = null
    /**
     * Lazy, so requireContext is only reached on first use, after the fragment is attached.
     */
    val mainExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }
    /**
     * Replaced with a new single-thread executor on every startCamera call and shut down in
     * onPause.
     */
    var cameraExecutor: ExecutorService? = null
    var boundCamera: Camera? = null
    var permissionRequested = false
    var initialZoomRatio: Int = 1
    /**
     * Used as a CameraX AspectRatio value, where 0 is 4:3 and 1 is 16:9; the default 1 gives 16:9
     * captures and a 720x1280 analysis target.
     */
    var aspectRatioIndex: Int = 1
    val logTag: String = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 150)
    var torchEnabled: Boolean = false
    var imageAnalysis: ImageAnalysis? = null
    /**
     * Read only when startCamera binds, so a new selector takes effect on the next bind.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Matched against requestCode in onActivityResult to pick out the gallery result.
     */
    var galleryRequestCode = 2
    /**
     * Stays null until the end of initView, so outputDirectory is null before then too.
     */
    var photoFile: File? = null
    /**
     * Holds the system setting read in initView, or 0 when the read throws.
     */
    var autoRotation: Int = 0
    var isSecondaryMode = false

    /** The folder the photos are saved in. */
    val outputDirectory: File?
        get() = photoFile?.parentFile

    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    /**
     * The view model is scoped to this fragment's own viewModelStore and is built by the factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, NewToolsViewModelFactory())
            .get(NewToolsViewModel::class.java)
    }

    override fun onViewReady() {
    }

    override fun onViewCleared() {
    }

    /**
     * True only when every required permission is granted; an empty permission list also gives
     * true.
     */
    fun hasCameraPermissions() = MagnifierPermissions.REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On activity result, this method handles gallery load call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Resolves the picked URI to a file path through the MediaStore DATA column, stores it
        // with a mode value of 2 and then navigates. A null URI or a null cursor throws at the !!
        // assertions.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val activity: Activity = requireActivity()
            val contentResolver = activity.contentResolver
            val selectedImageUri = data.data
            val filePath = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? =
                contentResolver.query(selectedImageUri!!, filePath, null, null, null)
            cursor?.moveToFirst()
            val picturePath = cursor!!.getString(cursor.getColumnIndex(filePath[0]))
            cursor.close()
            val kvStore = KvStore.getInstance()
            // Both values are written before navigation starts.
            kvStore.put(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 33), 2)
            kvStore.put(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 123),
                picturePath
            )
            ARouter.getInstance()
                .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 18))
                .navigation()
        }
    }

    /**
     * Unbinding frees the camera while the screen is paused. The executor can be shut down here
     * because startCamera makes a new one on resume.
     */
    override fun onPause() {
        Logger.d(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 50))
        cameraProvider?.unbindAll()
        (binding as MagnifierFragmentBinding).flashButton.postInvalidate()
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 101 is the code used by the permission request in initView. If permission is still
        // missing after the result, a toast is shown and the host activity finishes.
        if (requestCode == 101) {
            if (hasCameraPermissions()) {
                startCamera()
            } else {
                ToastUtil.show(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 228))
                requireActivity().finish()
            }
        }
    }

    /**
     * Rebinds the use cases that onPause unbound.
     */
    override fun onResume() {
        Logger.d(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 58))
        startCamera()
        super.onResume()
    }

    /**
     * Unbinds again but leaves the executor alone, unlike onPause.
     */
    override fun onStop() {
        Logger.d(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 193))
        cameraProvider?.unbindAll()
        (binding as MagnifierFragmentBinding).flashButton.postInvalidate()
        super.onStop()
    }

    /**
     * Starts the camera or asks for permission, wires the controls, builds the analysis use case,
     * reads the rotation setting, sets whether the tip shows and resolves the photo file. The
     * provider listener in startCamera runs later on the main executor, so imageAnalysis is set by
     * the time binding reads it.
     */
    override fun initView() {
        if (hasCameraPermissions()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                MagnifierPermissions.REQUIRED_PERMISSIONS,
                101
            )
        }
        with(binding as MagnifierFragmentBinding) {
            tipText.setOnClickListener(TipClickListener(this@MagnifierFragment))
            flashButton.setOnClickListener(FlashClickListener(this@MagnifierFragment))
            aspectRatioButton.setOnClickListener(AspectRatioClickListener(this@MagnifierFragment))
            captureButton.setOnClickListener(CaptureClickListener(this@MagnifierFragment))
            zoomInBar.setOnProgressCallback(ZoomInProgressCallback(this@MagnifierFragment))
            zoomOutBar.setOnProgressCallback(ZoomOutProgressCallback(this@MagnifierFragment))
            switchCameraButton.setOnClickListener(SwitchCameraClickListener(this@MagnifierFragment))
        }
        // With aspectRatioIndex 0 the target is 720x960 (4:3); any other value gives 720x1280
        // (16:9).
        val size = if (aspectRatioIndex == 0) Size(720, 960) else Size(720, 1280)
        imageAnalysis = ImageAnalysis.Builder().apply {
            setTargetResolution(size)
            // When analysis falls behind, older frames are dropped and only the newest is kept.
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()

        val context: Context = requireActivity()
        val contentResolver = context.contentResolver
        // Settings.System.getInt without a default throws when the setting is missing; the catch
        // then falls back to 0.
        autoRotation = try {
            Settings.System.getInt(
                contentResolver,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 127)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // The tip shows while the stored flag is false or absent, and is hidden once it is true.
        if (!SpUtil.getBoolean(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 43),
                false
            )
        ) {
            (binding as MagnifierFragmentBinding).tipText.visibility = View.VISIBLE
        } else {
            (binding as MagnifierFragmentBinding).tipText.visibility = View.GONE
        }
        photoFile = MagnifierImageUtils.getOutputPhotoFile(requireContext())
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        // The provider listener below runs on the main executor, not on this one.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
            {
                // Camera provider is now guaranteed to be available
                cameraProvider = cameraProviderFuture.get()

                // Set up the view finder use case to display camera preview.
                preview = Preview.Builder()
                    .build()
                    .apply { setSurfaceProvider((binding as MagnifierFragmentBinding).previewView.surfaceProvider) }

                // Set up the capture use case to allow users to take photos.
                imageCapture = ImageCapture.Builder().apply {
                    // Passes aspectRatioIndex directly as the CameraX aspect ratio constant.
                    setTargetAspectRatio(aspectRatioIndex)
                    setFlashMode(ImageCapture.FLASH_MODE_OFF)
                    setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                }.build()

                // Keeps the capture rotation in line with how the device is held.
                val orientationEventListener = object : OrientationEventListener(requireContext()) {
                    override fun onOrientationChanged(orientation: Int) {
                        // Sensor degrees map to the opposite surface rotation. For example, 100
                        // gives ROTATION_270, 180 gives ROTATION_180, 300 gives ROTATION_90, and
                        // 10, 350 or ORIENTATION_UNKNOWN (-1) give ROTATION_0.
                        val rotation: Int = when (orientation) {
                            in 45..134 -> Surface.ROTATION_270
                            in 135..224 -> Surface.ROTATION_180
                            in 225..314 -> Surface.ROTATION_90
                            else -> Surface.ROTATION_0
                        }

                        // Points at the capture use case set just above, so later photos follow
                        // how the device is held.
                        imageCapture!!.setTargetRotation(rotation)
                    }
                }
                orientationEventListener.enable()

                try {
                    // Clears any earlier binding first, because each call builds new Preview and
                    // ImageCapture objects.
                    cameraProvider?.unbindAll()
                    // Binds preview, capture and analysis together with no viewport. The
                    // preview!!, imageCapture!! and imageAnalysis!! assertions require all three
                    // to be built.
                    boundCamera =
                        cameraProvider?.bindToLifecycle(
                            this@MagnifierFragment,
                            cameraSelector,
                            null,
                            preview!!,
                            imageCapture!!,
                            imageAnalysis!!
                        )
                    camera = boundCamera!!.cameraInfo
                    cameraControl = boundCamera!!.cameraControl
                    // Set up the touch listener for camera preview
                    val zoomState = camera?.zoomState
                    // One touch listener carries both tap-to-focus and zoom handling, and both are
                    // given the bound camera's zoom state.
                    val touchListener = CameraXPreviewViewTouchListener2(requireContext())
                    touchListener.tapListener = MagnifierTapToFocusListener2(this@MagnifierFragment, zoomState)
                    touchListener.touchCallback = ZoomTouchListener(this@MagnifierFragment, zoomState)
                    (binding as MagnifierFragmentBinding).previewView.setOnTouchListener(touchListener)
                } catch (exc: Exception) {
                    // A failed bind is only logged; camera and cameraControl keep whatever values
                    // they had before.
                    Log.e(
                        logTag,
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 97),
                        exc
                    )
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Gives listener classes typed access to the fragment's binding; the cast fails if the
         * binding is of another type.
         */
        fun bindingOf(fragment: MagnifierFragment): MagnifierFragmentBinding = fragment.binding as MagnifierFragmentBinding
    }
}
