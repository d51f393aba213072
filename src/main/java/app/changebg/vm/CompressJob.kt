/*
 * Compresses one image file with Luban, then turns the compressed output into a bitmap and
 * publishes it to the view model. compress() picks and creates an output directory, sets up the
 * Luban builder and registers a listener, and only then starts the job. On success, the bitmap is
 * scaled so neither side exceeds 2000 pixels, then rotated and optionally mirrored. It is wrapped
 * with its Base64 form and file path in a FaceCrop and set on viewModel.items as Resource.Success.
 * On start and on error, items is set to null, and every update to items runs in a coroutine on
 * Dispatchers.Main.
 */
package app.changebg.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.livedata.Resource
import app.core.di.AppComponentHolder
import app.download.util.DownloadLogger
import app.download.util.ImageSaver
import app.face.model.FaceCrop
import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder
import com.mc.cpyr.lib_camera.FaceType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CompressJob(
    private val viewModel: ScreenViewModel,
    private val context: Context,
    private val path: String,
    private val rotate: Int,
    private val show: Int
) {

    fun compress() {
        Luban.with(context).also { l ->
            l.load(path)
            // Uses the app's external files dir when the decoded string equals the external
            // storage state or external storage is not removable; otherwise it uses the internal
            // files dir, and both get a decoded suffix.
            val targetDir =
                if (TextDecoder.decode(byteArrayOf(), 184) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
                ) {
                    AppComponentHolder.baseAppComponent
                        .appContext().getExternalFilesDir("")?.absolutePath + StringDecoder.decode(byteArrayOf(), 91)
                } else {
                    BuilderDecoder.appendDecoded(
                        byteArrayOf(),
                        230,
                        StringBuilder().append(
                            AppComponentHolder.baseAppComponent
                                .appContext().filesDir.absolutePath
                        )
                    )
                }
            val dir = File(targetDir)
            // The directory is created before it is handed to setTargetDir, so the output location
            // exists when compression writes to it.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            l.setTargetDir(targetDir)
            // Luban leaves input files smaller than 100 KB uncompressed.
            l.ignoreBy(100)
            l.setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    DownloadLogger.getLogger().log(
                        StringDecoder.decode(byteArrayOf(), 214) + file?.path + StringDecoder.decode(byteArrayOf(), 15) + file?.length()
                    )
                    val imageSaver = ImageSaver
                    val mRotate = rotate
                    val mShow = show
                    // A null or missing output file yields a null bitmap, which still goes on to
                    // bitmapToBase64 and into the FaceCrop.
                    val bitmap = if (null == file || !file.exists()) {
                        null
                    } else {
                        val mtx = Matrix()
                        // Rotates by the negated rotate value; when show is 0, a horizontal mirror
                        // is applied after the rotation.
                        mtx.postRotate(-mRotate.toFloat())
                        if (0 == mShow) {
                            // mirror horizontally
                            mtx.postScale(-1f, 1f)
                        }
                        val bitmap = BitmapFactory.decodeFile(file.path)
                        var width = bitmap.width;
                        var height = bitmap.height
                        // Shrinks both sides by 20% per pass until neither exceeds 2000, e.g.
                        // 3000x2000 becomes 2400x1600, then 1920x1280.
                        while (height > 2000 || width > 2000) {
                            width = (width.toFloat() * .8f).toInt()
                            height = (height.toFloat() * .8f).toInt()
                        }
                        // The matrix is applied while copying the already scaled bitmap, so
                        // rotation and mirroring work on the reduced image.
                        Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true), 0, 0, width, height, mtx, true)
                    }
                    DownloadLogger.getLogger()
                        .log(TextDecoder.decode(byteArrayOf(), 36) + bitmap?.width + TextDecoder.decode(byteArrayOf(), 177) + bitmap?.height)
                    val base64File = imageSaver.bitmapToBase64(bitmap)
                    val faceCrop = FaceCrop(
                        file?.path,
                        bitmap,
                        base64File,
                        FaceType.BACK_CHILDHOOD
                    )
                    // The result is set on viewModel.items from a coroutine on the main dispatcher
                    // rather than directly in the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.items.setValue(Resource.Success(faceCrop))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.items.setValue(null)
                        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 27) + e?.message)
                    }
                }

                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Clears any previous result on items as soon as compression begins.
                        viewModel.items.setValue(null)
                        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 18))
                    }
                }
            })
            // Starts the job only after the source, target dir, size threshold and listener are
            // all set.
            l.launch()
        }
    }
}
