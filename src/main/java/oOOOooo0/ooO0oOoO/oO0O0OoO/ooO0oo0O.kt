package oOOOooo0.ooO0oOoO.oO0O0OoO

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

/** CameraX's ImageCapture callback types under the names the magnifier's save callback uses. */
object ooO0oo0O {

    /** OnImageSavedCallback: oOOooOoo when the photo is saved, oO0O0OoO when it failed. */
    interface ooo0oOo_2 : ImageCapture.OnImageSavedCallback {
        fun oOOooOoo(savedResult: oOO00OOO_2)

        fun oO0O0OoO(exception: ImageCaptureException)

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) =
            oOOooOoo(oOO00OOO_2(outputFileResults.savedUri))

        override fun onError(exception: ImageCaptureException) = oO0O0OoO(exception)
    }

    /** OutputFileResults: the saved photo's uri, when the output gave one. */
    class oOO00OOO_2(@JvmField val oOOooOoo: Uri?)
}
