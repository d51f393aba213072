/*
 * Compresses one camera photo with Luban, turns the result into a rotated and possibly mirrored
 * bitmap plus Base64 text, and hands it to FaceTypeManager observers. The constructor holds the
 * source path, the rotation in degrees and the facing flag; compress() sets up the target folder
 * and the listener, then starts the work. Every listener callback updates
 * FaceTypeManager.observers from a coroutine on the Main dispatcher: null on start and on error,
 * and a wrapped FaceCrop on success.
 */
package app.camera.face.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import java.io.File
import app.core.di.AppComponentHolder
import app.data.source.core.model.wrapper.ValueWrapper as Event
import app.download.util.DownloadLogger
import app.download.util.ImageSaver
import app.face.model.FaceCrop
import app.strings.StringDecoder
import app.cipher.flags.text.BuilderTextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CameraFaceCompress(private val context: Context, private val path: String, private val rotation: Int, private val facing: Int) {
    fun compress() {
        val builder = Luban.with(context)
        builder.load(path)
        // Output goes under the app's external files folder when the storage state matches the
        // decoded value or external storage is not removable; otherwise it goes under the internal
        // files folder.
        val tempPath = if (StringDecoder.decode(byteArrayOf(), 81) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            AppComponentHolder.baseAppComponent.getAppContext().getExternalFilesDir("")?.absolutePath + oOOooOoo.oo00000O(byteArrayOf(), 7)
        } else {
            BuilderTextDecoder.decodeWithBuilder(byteArrayOf(), 21, StringBuilder().append(AppComponentHolder.baseAppComponent.getAppContext().getFilesDir().absolutePath))
        }
        val file = File(tempPath)
        // The target folder must exist before Luban writes into it, so it is created here if
        // missing.
        if (!file.exists()) {
            file.mkdirs()
        }
        builder.setTargetDir(tempPath)
        // Luban leaves files smaller than 100 KB uncompressed.
        builder.ignoreBy(100)
        builder.setCompressListener(object : OnCompressListener {
            override fun onSuccess(file: File?) {
                DownloadLogger.instance.log(oOOooOoo.oo00000O(byteArrayOf(), 188) + file?.path + oOOooOoo.oo00000O(byteArrayOf(), 89) + file?.length())
                val instance = ImageSaver
                var bitmap: Bitmap? = null
                if (file != null && file.exists()) {
                    // Undo the camera rotation and mirror the image when facing is 0
                    val matrix = Matrix()
                    // The bitmap is rotated against the camera rotation, so a rotation of 90 turns
                    // the image back by 90 degrees.
                    matrix.postRotate(-rotation.toFloat())
                    if (facing == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    val bitmap2 = BitmapFactory.decodeFile(file.path)
                    bitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true)
                }
                // A FaceCrop is still sent when the file is null or missing, carrying a null
                // bitmap.
                val faceCrop = FaceCrop(file?.path, bitmap, instance.bitmapToBase64(bitmap), FaceTypeManager.faceType)
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeManager.observers.setValue(Event(faceCrop))
                }
            }

            override fun onError(th: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeManager.observers.setValue(null)
                    DownloadLogger.instance.log(StringBuilder(StringDecoder.decode(byteArrayOf(), 178)).append(th?.message).toString())
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeManager.observers.setValue(null)
                    DownloadLogger.instance.log(oOOooOoo.oo00000O(byteArrayOf(), 209))
                }
            }
        })
        // Compression starts only after the listener is set, so the start callback is always seen.
        builder.launch()
    }
}
