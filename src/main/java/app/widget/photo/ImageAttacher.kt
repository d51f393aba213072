package app.widget.photo

import android.graphics.Matrix
import android.widget.ImageView

/** Attached to an image view that shows a picture whole: [update] puts the picture back to its fitted, unzoomed state. */
class ImageAttacher(private val imageView: ImageView) {

    fun update() {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.imageMatrix = Matrix()
        imageView.invalidate()
    }
}
