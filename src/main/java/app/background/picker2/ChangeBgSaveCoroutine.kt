/*
 * Draws the sticker view into a new bitmap, posts it to the page view model and saves it to the
 * gallery. If the save succeeds, it shows the result layout, loads an ad into the included frame
 * container, makes the sticker view editable again and shows a toast. If the save fails, it shows
 * a different toast.
 */
package app.background.picker2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.background.edit.BackgroundEditActivity
import ad.waterfall.binding.CameraAdStyle1Holder
import app.core.di.AppComponentHolder
import ad.loader.callback.AdLoader
import app.download.util.ImageSaver
import ad.dialog2.AdStatusCallback2
import app.strings.StringDecoder.decode
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

suspend fun changeBgSave(activity: BackgroundEditActivity) {
    val stickerView = activity.stickerView
    // The background bitmap is cleared before drawing, so the snapshot is taken without it.
    stickerView.backgroundBitmap = null
    // The bitmap copies the view's current size, so the view must already be laid out. A zero
    // width or height makes createBitmap throw.
    val bmOverlay = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmOverlay)
    stickerView.draw(canvas)
    // postValue can be called from any thread, and observers receive the bitmap later on the main
    // thread.
    activity.pageViewModel.image.postValue(bmOverlay)
    val imagesaveresult = ImageSaver.saveToGallery(activity, bmOverlay)
    if (imagesaveresult) {

        val binding = activity.binding
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.layoutB.visibility = View.INVISIBLE
        binding.layoutC.visibility = View.VISIBLE
        val frameLayout = binding.includedLayout.frameContainer
        val adUnitId = decode(byteArrayOf(), 146)
        val template = CameraAdStyle1Holder()
        AdLoader.loadAd(adUnitId, frameLayout, activity, template, AdStatusCallback2)
        val editView = activity.stickerView
        editView.editable = true
        editView.invalidate()
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context,
            decode(byteArrayOf(), 37),
            Toast.LENGTH_SHORT,
        ).show()
    } else {
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context,
            oOOooOoo.oo00000O(byteArrayOf(), 135),
            Toast.LENGTH_SHORT
        ).show()
    }
}
