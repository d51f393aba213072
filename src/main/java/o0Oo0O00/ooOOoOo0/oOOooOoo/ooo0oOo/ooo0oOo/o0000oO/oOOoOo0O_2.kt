package o0Oo0O00.ooOOoOo0.oOOooOoo.ooo0oOo.ooo0oOo.o0000oO

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds the bitmap's corners with [radius] pixels (as Glide's RoundedCorners does). */
class oOOoOo0O_2(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((javaClass.name + radius).toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is oOOoOo0O_2 && other.radius == radius

    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + radius
}
