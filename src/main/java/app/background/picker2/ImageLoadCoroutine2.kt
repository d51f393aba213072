/*
 * Loads an image URL into the activity's front image with Glide, as a coroutine body. The owner
 * supplies the host activity, which serves both as the Glide context and as the source of the
 * target view.
 */
package app.background.picker2

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide
import com.mc.cpyr.molule_change_background.R
import kotlinx.coroutines.CoroutineScope

class ImageLoadCoroutine2(
    val owner: BackgroundTaskObserver<*>,
    val imageUrl: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = Glide.with(owner.host)
            .load(imageUrl)
            .dontAnimate()
        val image = BackgroundEditActivity.bindingOf(owner.host).frontImage
        // keeps the current picture while loading, falls back to the fail image on error
        request.placeholder(image.getDrawable())
            .error(R.drawable.change_bg_img_fail_mid)
            .into(BackgroundEditActivity.bindingOf(owner.host).frontImage)
    }
}
