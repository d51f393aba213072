/*
 * The page inflates its layout into a binding. In onViewCreated it builds the controller and the
 * renderer before asking for the camera permission. surfaceTextureListener carries the texture's
 * surface and size to the renderer, starting it when needed, and quits its handler when the
 * texture goes away. cameraRenderer must therefore be set before the listener's first callback.
 */
package com.mc.cpyr.module_photo.fragment

import android.Manifest
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.photo.list.CameraPermissionHandler
import app.ui.binding2.CameraPreviewBinding
import camera.control.CameraController
import camera.control.CameraXController
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.studio.app.photo.R
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * The camera preview page: it asks for the camera permission, and [CameraPermissionHandler] opens
 * the camera and puts the preview's texture view in once it is granted, or closes the page.
 * The texture's surface is drawn on by [cameraRenderer]'s GL thread.
 */
class CameraPreviewFragment : Fragment() {

    lateinit var binding: ViewDataBinding
    /**
     * cameraController and textureView are not assigned in this class. Reading either before
     * something sets it throws UninitializedPropertyAccessException.
     */
    lateinit var cameraController: CameraController
    lateinit var cameraRenderer: CameraRenderer
    lateinit var textureView: CainTextureView

    val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            if (!cameraRenderer.isAlive) {
                cameraRenderer.start()
            }
            // Posting through the renderer's handler makes the surface setup run on that handler's
            // thread rather than the UI thread that calls this listener. This is why the renderer
            // is started first.
            cameraRenderer.handler.post { cameraRenderer.setupSurface(Surface(surface)) }
            cameraRenderer.postSize(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            cameraRenderer.postSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            if (cameraRenderer.isAlive) {
                cameraRenderer.handler.quit()
            }
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraPreviewBinding(null, inflater.inflate(R.layout.photo_fragment_camera_preview, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller gets the view's lifecycle owner, not the fragment's, and the main-thread
        // executor.
        cameraController = CameraXController(viewLifecycleOwner, ContextCompat.getMainExecutor(requireContext()))
        cameraRenderer = CameraRenderer(requireContext())
        val handler = CameraPermissionHandler(this)
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { granted -> handler.invoke(granted) }
    }
}
