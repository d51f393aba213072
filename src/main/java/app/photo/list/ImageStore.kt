/*
 * Keeps a LiveData list of photo items and writes a drawable resource out to a file as a PNG.
 */
package app.photo.list

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import app.logging.FileLogger.AppEnvironment
import app.base.viewmodel.AnimationBase
import app.photo.ui.adapter.PhotoItem
import app.strings.StringDecoder
import java.io.File
import java.io.FileOutputStream

class ImageStore : AnimationBase() {

    val images = MutableLiveData<List<PhotoItem>>()

    fun saveDrawable(file: File, resId: Int) {
        // An existing file is left untouched, so repeated calls for the same path do no work.
        if (file.exists()) return

        AppEnvironment.log(StringDecoder.decodeText(byteArrayOf(), 65) + file.path)

        val drawable = context.resources.getDrawable(resId)

        // A resource that is not a BitmapDrawable makes this cast throw ClassCastException.
        val bitmap = (drawable as BitmapDrawable).bitmap

        val outputStream = FileOutputStream(file)

        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        outputStream.close()
    }
}
