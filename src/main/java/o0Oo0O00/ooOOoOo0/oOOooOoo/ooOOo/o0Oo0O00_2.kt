package o0Oo0O00.ooOOoOo0.oOOooOoo.ooOOo

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide's request options (com.bumptech.glide.request.RequestOptions), with the members the callers use under their names. */
object o0Oo0O00_2 {
    /** bitmapTransform: options that apply [transformation] to the loaded bitmap. */
    @JvmStatic
    fun oOOOOooO(transformation: Transformation<Bitmap>): RequestOptions = RequestOptions.bitmapTransform(transformation)
}
