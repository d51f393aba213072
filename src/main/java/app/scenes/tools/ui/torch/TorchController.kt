/*
 * Switches the device flashlight on and off from a singleton that keeps an on/off flag between
 * calls. On Android M and later it sets torch mode through CameraManager, using a camera id that
 * StringDecoder supplies. Below M it opens the legacy Camera, sets torch flash mode and starts a
 * preview, which turnOff later stops and releases. turnOff relies on the manager or camera that
 * turnOn set up, so turnOn must run first.
 */
package app.scenes.tools.ui.torch

import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContextUtils
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

object TorchController {
    lateinit var cameraManager: CameraManager

    // Legacy camera used below Android M
    private lateinit var camera: Camera
    /**
     * turnOff reads this flag and returns early while it is false.
     */
    var torchEnabled = false

    fun turnOn() {
        initCameraManager()

        if (torchEnabled) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 203), true)
            } catch (e: Exception) {
                // Failures are only logged, and the flag below is still set.
                e.printStackTrace()
            }
        } else {
            val packageManager = AppContextUtils.getAppContext().packageManager
            val systemAvailableFeatures = packageManager.systemAvailableFeatures
            // The legacy path opens the camera only when a system feature name matches the decoded
            // string.
            for (featureInfo in systemAvailableFeatures) {
                if (StringDecoder.decode(byteArrayOf(), 100) == featureInfo.name) {
                    camera = Camera.open()
                    camera.parameters = camera.parameters.apply {
                        flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    }
                    // On the legacy API, torch light is tied to a running preview.
                    camera.startPreview()
                    break
                }
            }
        }
        torchEnabled = true
    }

    private fun initCameraManager() {
        torchEnabled = false

        // The service name passed here comes from TextDecoder, and the result is cast to
        // CameraManager.
        cameraManager =
            AppContextUtils.getAppContext().getSystemService(TextDecoder.decode(byteArrayOf(), 2)) as CameraManager
    }

    fun turnOff() {
        if (torchEnabled.not()) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 117), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            camera.apply {
                parameters = parameters.apply {
                    flashMode = Camera.Parameters.FLASH_MODE_OFF
                }
                stopPreview()
                // Releasing the camera lets a later turnOn open it again.
                release()
            }
        }
        torchEnabled = false
    }
}
