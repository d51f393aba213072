/*
 * On subscribe, writes a bitmap as a PNG to the given path, replacing any file already there, and
 * then emits that path to the Single.
 */
package app.wx.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class BitmapFileWriter<T>(private val path: String, private val bitmap: Bitmap) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            // The bitmap is recycled only after a successful write, so callers must not draw it
            // after that.
            bitmap.recycle()
        }
        // Emits the written file's path
        emitter.onSuccess(path)
    }
}
