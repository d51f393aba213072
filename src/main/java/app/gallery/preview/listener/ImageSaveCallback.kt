/*
 * Handles the result of saving a captured photo for MagnifierFragment. On success it records the
 * saved Uri in KeyValueStore and asks the media scanner to index the file. It then refreshes the
 * preview, turns the torch off and navigates to a route through ARouter. On failure it logs the
 * exception and shows a toast.
 */
package app.gallery.preview.listener

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCaptureException
import app.core.lib.base.data.cache.KeyValueStore
import app.toast.ToastUtils
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import java.io.File
import oOOOooo0.ooO0oOoO.oO0O0OoO.ooO0oo0O

/**
 * 拍照保存回调。
 */
class ImageSaveCallback(
        private val fragment: MagnifierFragment,
        private val savedFile: File
) : ooO0oo0O.ooo0oOo_2 {

    override fun oOOooOoo(savedResult: ooO0oo0O.oOO00OOO_2) {
        // Falls back to a file Uri built from savedFile when the result carries no Uri.
        val savedUri = savedResult.oOOooOoo ?: Uri.fromFile(savedFile)
        // KeyValueStore.instance is created on first use so the store calls below have a target.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        val store = KeyValueStore.instance!!
        store.putInt(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 78), 1)
        val uriKey = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 144)
        store.putUri(uriKey, savedUri)
        Log.d(fragment.logTag, savedUri.path.toString())

        val mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.O0O0O0(savedUri).extension)
        // Scanning the file with its MIME type, looked up from the file extension, makes it known
        // to the media store; the callback only logs the scanned Uri.
        MediaScannerConnection.scanFile(
                fragment.requireContext(),
                arrayOf(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.O0O0O0(savedUri).absolutePath), arrayOf(mime)
        ) { _, uri ->
            Log.d(fragment.logTag, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 124) + uri)
        }
        // postInvalidate queues a redraw of the preview and may be called off the UI thread.
        MagnifierFragment.bindingOf(fragment).previewView.postInvalidate()
        fragment.cameraControl?.enableTorch(false)
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 47))
                .navigation()
    }

    override fun oO0O0OoO(exception: ImageCaptureException) {
        Log.e(
                fragment.logTag,
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 65) + exception.message,
                exception
        )

        // 操作失败
        // 透传错误
        val message = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 5) + exception.message
        // exception.message may be null, in which case Kotlin string concatenation appends the
        // text null.
        ToastUtils.showToast(message)
    }
}
