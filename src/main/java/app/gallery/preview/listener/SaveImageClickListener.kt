/*
 * Handles the gallery viewer's save action. When GalleryState marks a save as pending, it
 * snapshots the current page's PhotoView into a bitmap and writes it as a JPEG to a timestamped
 * file in saveDir. It then broadcasts the file's Uri, deletes the file named by the current item's
 * description, clears the flag and closes the activity. With no pending save, it only closes.
 */
package app.gallery.preview.listener

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.strings.StringDecoder
import app.gallery.R
import app.widget.GalleryBinding
import app.gallery.state.GalleryState
import app.storage.FileStore
import com.github.chrisbanes.photoview.PhotoView
import app.widget.GalleryController
import lib.text.codec.impl.TextDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class SaveImageClickListener(
    private val activity: GalleryController
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val controller = GalleryState
        if (controller.isImageSavePending) {
            val binding = activity.binding as GalleryBinding
            // Both !! assume the pager has a layout manager and that the page at currentPosition
            // is laid out; otherwise this throws.
            val page = binding.pager.layoutManager!!.findViewByPosition(activity.currentPosition)!!
            val photoView: ImageView = page.findViewById<PhotoView>(R.id.preview_item_image)
            photoView.setDrawingCacheEnabled(true)
            // The cache is copied so the bitmap stays valid after the cache is disabled on the
            // next line.
            val bitmap = Bitmap.createBitmap(photoView.drawingCache)
            photoView.setDrawingCacheEnabled(false)
            val directory = activity.saveDir
            val pattern = StringDecoder.decode(byteArrayOf(), 220)
            val format = StringDecoder.decode(byteArrayOf(), 200)
            val file = File(directory, SimpleDateFormat(pattern, Locale.US).format(System.currentTimeMillis()) + format)
            try {
                FileOutputStream(file).use { oS ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, oS)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // On a write failure the method returns early, so the flag stays set, nothing is
                // deleted and the activity stays open.
                return
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 121))
            intent.data = Uri.fromFile(file)
            activity.sendBroadcast(intent)
            // The delete runs only after the JPEG has been written without error.
            FileStore.delete(activity.items[activity.currentPosition].description)
            controller.isImageSavePending = false
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
